// Stand-in for Minecraft 1.8.9's net.minecraft.entity.item.EntityTNTPrimed (host class, not rebuilt).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
	public int field_70516_a;

	public EntityTNTPrimed(World world) {
		super(world);
	}
}
