package renviVik;

import net.minecraft.block.Block;
import net.minecraft.util.AxisAlignedBB;

public class BlockCollisionEvent extends BaseEntry {
	private Block block;
	private final int y;
	private AxisAlignedBB boundingBox;

	public BlockCollisionEvent(Block block, int y, AxisAlignedBB boundingBox) {
		this.block = block;
		this.y = y;
		this.boundingBox = boundingBox;
	}

	public Block getBlock() {
		return this.block;
	}

	public void setBlock(Block block) {
		this.block = block;
	}

	public int getY() {
		return this.y;
	}

	public void setBoundingBox(AxisAlignedBB boundingBox) {
		this.boundingBox = boundingBox;
	}
}
