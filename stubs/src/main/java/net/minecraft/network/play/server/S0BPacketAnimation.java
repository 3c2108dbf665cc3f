// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S0BPacketAnimation (host class, not rebuilt).
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class S0BPacketAnimation implements Packet {
	private final int field_148981_a;
	private final int field_148980_b;

	public S0BPacketAnimation(Entity entity, int animationType) {
		this.field_148981_a = entity.func_145782_y();
		this.field_148980_b = animationType;
	}

	public int func_148978_c() {
		return this.field_148981_a;
	}

	public int func_148977_d() {
		return this.field_148980_b;
	}
}
