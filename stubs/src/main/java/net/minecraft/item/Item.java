// Stand-in for Minecraft 1.8.9's net.minecraft.item.Item (host class, not rebuilt).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	static {
		Item bow = Items.field_151031_f;
	}

	protected String field_77774_bZ = "";
	public int field_77699_b;
	public int itemUseDuration;
	public float strVsBlock = 1.0F;

	public static void registerItem(String name, Item item) {
		item.field_77774_bZ = name;
		field_150901_e.func_82595_a(new ResourceLocation(name), item);
	}

	/**
	 * Makes and caches an ItemBlock for any block; the game gives null for blocks without an item.
	 */
	public static Item func_150898_a(Block block) {
		return BLOCK_TO_ITEM.computeIfAbsent(block, ItemBlock::new);
	}

	public String func_77658_a() {
		return "item." + this.field_77774_bZ;
	}

	public int func_77612_l() {
		return this.field_77699_b;
	}

	public float func_150893_a(ItemStack stack, Block block) {
		return this.strVsBlock;
	}

	public int func_77626_a(ItemStack stack) {
		return this.itemUseDuration;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
	}
}
