// Stand-in for Minecraft 1.8.9's net.minecraft.tileentity.TileEntity (host class, not rebuilt).
package net.minecraft.tileentity;

import net.minecraft.util.BlockPos;

public abstract class TileEntity {
	public BlockPos field_174879_c = BlockPos.field_177992_a;

	public BlockPos func_174877_v() {
		return this.field_174879_c;
	}
}
