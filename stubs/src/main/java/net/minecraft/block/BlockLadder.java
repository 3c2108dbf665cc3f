// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockLadder (host class, not rebuilt).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLadder extends Block {
	public BlockLadder(Material material) {
		super(material);
	}
}
