// Stand-in for Minecraft 1.8.9's net.minecraft.inventory.Slot (host class, not rebuilt).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int field_75225_a;

	public Slot(IInventory inventory, int index) {
		this.field_75224_c = inventory;
		this.field_75225_a = index;
	}

	public ItemStack func_75211_c() {
		return this.field_75224_c.func_70301_a(this.field_75225_a);
	}

	/**
	 * The game also marks the inventory dirty here.
	 */
	public void func_75215_d(ItemStack stack) {
		this.field_75224_c.func_70299_a(this.field_75225_a, stack);
	}
}
