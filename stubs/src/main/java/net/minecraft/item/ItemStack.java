// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemStack (host class, not rebuilt).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
	public int field_77994_a;
	private Item field_151002_e;
	private int field_77991_e;
	public NBTTagCompound field_77990_d;
	private String displayName;
	public NBTTagList enchantmentTagList;

	public ItemStack(Block block) {
		this(Item.func_150898_a(block));
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int amount, int meta) {
		this.field_151002_e = item;
		this.field_77994_a = amount;
		this.field_77991_e = meta;
	}

	public Item func_77973_b() {
		return this.field_151002_e;
	}

	public float func_150997_a(Block block) {
		return this.field_151002_e.func_150893_a(this, block);
	}

	public int func_77952_i() {
		return this.field_77991_e;
	}

	public String func_77977_a() {
		return this.field_151002_e.func_77658_a();
	}

	/**
	 * Reads a field; the game reads display.Name from the NBT and otherwise translates the item's
	 * name.
	 */
	public String func_82833_r() {
		return this.displayName != null ? this.displayName : this.func_77977_a();
	}

	public ItemStack func_151001_c(String displayName) {
		this.displayName = displayName;
		return this;
	}

	public void func_77982_d(NBTTagCompound tagCompound) {
		this.field_77990_d = tagCompound;
	}

	public NBTTagList func_77986_q() {
		return this.enchantmentTagList;
	}

	public int func_77988_m() {
		return this.field_151002_e.func_77626_a(this);
	}

	/**
	 * Holds only the name, where the game adds further lines.
	 */
	public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
		List<String> tooltip = new ArrayList<>();
		tooltip.add(this.func_82833_r());
		return tooltip;
	}
}
