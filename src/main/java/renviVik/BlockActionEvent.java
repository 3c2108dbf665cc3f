package renviVik;

import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

public class BlockActionEvent extends BaseEntry {
	private final BlockPos pos;
	private final EnumFacing facing;

	public BlockActionEvent(BlockPos pos, EnumFacing facing) {
		this.pos = pos;
		this.facing = facing;
	}

	public BlockPos getPos() {
		return this.pos;
	}

	public EnumFacing getFacing() {
		return this.facing;
	}
}
