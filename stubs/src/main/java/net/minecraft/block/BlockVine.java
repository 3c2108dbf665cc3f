// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockVine (host class, not rebuilt).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockVine extends Block {
	public BlockVine(Material material) {
		super(material);
	}
}
