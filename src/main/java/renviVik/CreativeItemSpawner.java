package renviVik;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.network.play.client.C10PacketCreativeInventoryAction;

public class CreativeItemSpawner {
	// Puts the parsed item into the held hotbar slot, tagged to spawn its entity at x, y, z.
	public static void sendCreativeItem(String item, double x, double y, double z) {
		final Minecraft mc = Minecraft.func_71410_x();
		final ItemStack stack = ItemStackParser.parseItemStack(item);
		if (stack == null) {
			return;
		}
		try {
			stack.func_77982_d(JsonToNBT.func_180713_a("{EntityTag:{Pos:[" + x + "d," + y + "d," + z + "d]}}"));
		} catch (NBTException e) {
			e.printStackTrace();
			return;
		}
		mc.func_147114_u().func_147297_a(new C10PacketCreativeInventoryAction(36 + mc.field_71439_g.field_71071_by.field_70461_c, stack));
	}
}
