// Stand-in for Minecraft 1.8.9's net.minecraft.client.multiplayer.WorldClient (host class, not rebuilt).
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class WorldClient extends World {
	public void func_73027_a(int entityId, Entity entity) {
		Entity old = this.func_73045_a(entityId);
		if (old != null) {
			this.field_72996_f.remove(old);
		}
		entity.func_145769_d(entityId);
		this.field_72996_f.add(entity);
	}

	public Entity func_73028_b(int entityId) {
		Entity entity = this.func_73045_a(entityId);
		if (entity != null) {
			this.field_72996_f.remove(entity);
		}
		return entity;
	}
}
