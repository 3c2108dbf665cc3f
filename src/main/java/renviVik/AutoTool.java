package renviVik;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

@ModuleInfo(name = "AutoTool", category = Category.MISC)
public class AutoTool extends Module {

	// Switches to the hotbar slot whose item breaks the block at pos fastest.
	public void selectTool(BlockPos pos) {
		Block block = mc.field_71441_e.func_180495_p(pos).func_177230_c();
		int bestSlot = -1;
		float bestStrength = 1.0F;
		for (int i = 0; i < 9; ++i) {
			ItemStack itemStack = mc.field_71439_g.field_71071_by.func_70301_a(i);
			if (itemStack != null) {
				float strength = itemStack.func_150997_a(block);
				if (strength > bestStrength) {
					bestStrength = strength;
					bestSlot = i;
				}
			}
		}
		if (bestSlot != -1 && bestSlot != mc.field_71439_g.field_71071_by.field_70461_c) {
			mc.field_71439_g.field_71071_by.field_70461_c = bestSlot;
			mc.field_71442_b.func_78765_e();
		}
	}
}
