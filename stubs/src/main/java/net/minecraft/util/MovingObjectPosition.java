// Stand-in for Minecraft 1.8.9's net.minecraft.util.MovingObjectPosition (host class, not rebuilt).
package net.minecraft.util;

public class MovingObjectPosition {
	public MovingObjectType field_72313_a;
	public EnumFacing field_178784_b;
	private final BlockPos blockPos;

	public MovingObjectPosition(BlockPos blockPos) {
		this.blockPos = blockPos;
	}

	public BlockPos func_178782_a() {
		return this.blockPos;
	}

	public enum MovingObjectType {
		MISS, BLOCK, ENTITY
	}
}
