// Stand-in for Minecraft 1.8.9's net.minecraft.network.handshake.client.C00Handshake (host class, not rebuilt).
package net.minecraft.network.handshake.client;

import net.minecraft.network.Packet;

public class C00Handshake implements Packet {
	public int field_149600_a;
	public String field_149598_b;
	public int field_149599_c;

	/**
	 * Unlike the game, takes no requested state.
	 */
	public C00Handshake(int protocolVersion, String ip, int port) {
		this.field_149600_a = protocolVersion;
		this.field_149598_b = ip;
		this.field_149599_c = port;
	}
}
