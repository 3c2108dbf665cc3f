// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockTallGrass (host class, not rebuilt).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends Block {
	public BlockTallGrass(Material material) {
		super(material);
	}
}
