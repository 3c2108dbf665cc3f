// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemBlock (host class, not rebuilt).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
	}

	@Override
	public String func_77658_a() {
		return "tile." + this.field_150939_a.field_149770_b;
	}
}
