package renviVik;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Layout shared by the list panels: the selected row, the row height and the highlight's offset.
 */
@SideOnly(Side.CLIENT)
public class PacketRegistry {
	public static int selectedIndex;
	public static int rowHeight = 12;
	public static int paddingTop;
}
