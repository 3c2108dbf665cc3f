// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderItem (host class, not rebuilt).
package net.minecraft.client.renderer.entity;

import net.minecraft.item.ItemStack;

public class RenderItem {
	public float field_77023_b;

	public void func_180450_b(ItemStack stack, int x, int y) {
	}
}
