// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.server.S27PacketExplosion (host class, not rebuilt).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S27PacketExplosion implements Packet {
}
