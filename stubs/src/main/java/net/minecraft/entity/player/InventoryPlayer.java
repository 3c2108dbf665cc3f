// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.InventoryPlayer (host class, not rebuilt).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a[this.field_70461_c] : null;
	}

	public ItemStack func_70440_f(int slot) {
		return this.field_70460_b[slot];
	}

	@Override
	public int func_70302_i_() {
		return this.field_70462_a.length + this.field_70460_b.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index < this.field_70462_a.length ? this.field_70462_a[index] : this.field_70460_b[index - this.field_70462_a.length];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < this.field_70462_a.length) {
			this.field_70462_a[index] = stack;
		} else {
			this.field_70460_b[index - this.field_70462_a.length] = stack;
		}
	}
}
