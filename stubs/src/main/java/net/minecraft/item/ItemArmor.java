// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemArmor (host class, not rebuilt).
package net.minecraft.item;

public class ItemArmor extends Item {
	public final int field_77881_a;
	public final int field_77879_b;

	public ItemArmor(int armorType, int damageReduceAmount) {
		this.field_77881_a = armorType;
		this.field_77879_b = damageReduceAmount;
	}
}
