// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S14PacketEntity (host class, not rebuilt).
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S14PacketEntity implements Packet {
	public int field_149074_a;
	public boolean field_179743_g;

	/**
	 * Minecraft's constructor takes only the id, while this stub sets onGround here as well.
	 */
	public S14PacketEntity(int entityId, boolean onGround) {
		this.field_149074_a = entityId;
		this.field_179743_g = onGround;
	}

	public Entity func_149065_a(World world) {
		return world.func_73045_a(this.field_149074_a);
	}

	public boolean func_179742_g() {
		return this.field_179743_g;
	}
}
