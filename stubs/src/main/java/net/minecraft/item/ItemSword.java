// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemSword (host class, not rebuilt).
package net.minecraft.item;

public class ItemSword extends Item {
	private final float field_150934_a;

	public ItemSword(float attackDamage) {
		this.field_150934_a = attackDamage;
	}

	public float func_150931_i() {
		return this.field_150934_a;
	}
}
