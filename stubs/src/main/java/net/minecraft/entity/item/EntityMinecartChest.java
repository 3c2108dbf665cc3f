// Stand-in for Minecraft 1.8.9's net.minecraft.entity.item.EntityMinecartChest (host class, not rebuilt).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityMinecartChest extends Entity {
	public EntityMinecartChest(World world) {
		super(world);
	}
}
