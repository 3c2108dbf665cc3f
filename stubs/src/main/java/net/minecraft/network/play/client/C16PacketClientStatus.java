// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C16PacketClientStatus (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C16PacketClientStatus implements Packet {
	private final C16PacketClientStatus.EnumState field_149437_a;

	public C16PacketClientStatus(C16PacketClientStatus.EnumState status) {
		this.field_149437_a = status;
	}

	public C16PacketClientStatus.EnumState func_149435_c() {
		return this.field_149437_a;
	}

	public enum EnumState {
		PERFORM_RESPAWN,
		REQUEST_STATS,
		OPEN_INVENTORY_ACHIEVEMENT
	}
}
