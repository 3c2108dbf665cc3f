// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S12PacketEntityVelocity (host class, not rebuilt).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S12PacketEntityVelocity implements Packet {
	public int field_149417_a;
	public int field_149415_b;
	public int field_149416_c;
	public int field_149414_d;

	/**
	 * Stores the ints unchanged in this stub, unlike Minecraft, which takes doubles, clamps each
	 * to ±3.9 and stores it times 8000.
	 */
	public S12PacketEntityVelocity(int entityID, int motionX, int motionY, int motionZ) {
		this.field_149417_a = entityID;
		this.field_149415_b = motionX;
		this.field_149416_c = motionY;
		this.field_149414_d = motionZ;
	}

	public int func_149412_c() {
		return this.field_149417_a;
	}
}
