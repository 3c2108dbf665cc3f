// Stand-in for Minecraft 1.8.9's net.minecraft.block.state.IBlockState (host class, not rebuilt).
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();
}
