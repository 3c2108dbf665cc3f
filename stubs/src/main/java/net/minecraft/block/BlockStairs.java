// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockStairs (host class, not rebuilt).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStairs extends Block {
	public BlockStairs(Material material) {
		super(material);
	}
}
