// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C01PacketChatMessage (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C01PacketChatMessage implements Packet {
	private final String field_149440_a;

	public C01PacketChatMessage(String message) {
		this.field_149440_a = message;
	}

	public String func_149439_c() {
		return this.field_149440_a;
	}
}
