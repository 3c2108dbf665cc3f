// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C02PacketUseEntity (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class C02PacketUseEntity implements Packet {
	public final int field_149567_a;
	public final C02PacketUseEntity.Action field_149566_b;

	public C02PacketUseEntity(Entity entity, C02PacketUseEntity.Action action) {
		this.field_149567_a = entity.func_145782_y();
		this.field_149566_b = action;
	}

	public enum Action {
		INTERACT,
		ATTACK,
		INTERACT_AT
	}
}
