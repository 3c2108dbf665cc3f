package renviVik;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Blocks of the loaded world.
 */
@SideOnly(Side.CLIENT)
public final class BlockUtil {
	private BlockUtil() {
	}

	public static Block getBlock(final BlockPos pos) {
		return Minecraft.func_71410_x().field_71441_e.func_180495_p(pos).func_177230_c();
	}

	public static Material getMaterial(final BlockPos pos) {
		return getBlock(pos).func_149688_o();
	}
}
