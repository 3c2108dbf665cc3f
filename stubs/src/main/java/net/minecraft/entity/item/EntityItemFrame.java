// Stand-in for Minecraft 1.8.9's net.minecraft.entity.item.EntityItemFrame (host class, not rebuilt).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
	public ItemStack displayedItem;

	public EntityItemFrame(World world) {
		super(world);
	}

	public ItemStack func_82335_i() {
		return this.displayedItem;
	}
}
