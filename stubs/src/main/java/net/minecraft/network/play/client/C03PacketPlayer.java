// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C03PacketPlayer (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C03PacketPlayer implements Packet {
	public double field_149479_a;
	public double field_149477_b;
	public double field_149478_c;
	public boolean field_149474_g;
	public boolean field_149480_h;

	public C03PacketPlayer() {
	}

	public C03PacketPlayer(boolean onGround) {
		this.field_149474_g = onGround;
	}

	public static class C04PacketPlayerPosition extends C03PacketPlayer {
		public C04PacketPlayerPosition(double x, double y, double z, boolean onGround) {
			this.field_149479_a = x;
			this.field_149477_b = y;
			this.field_149478_c = z;
			this.field_149474_g = onGround;
			this.field_149480_h = true;
		}
	}
}
