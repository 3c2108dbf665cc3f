// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C00PacketKeepAlive (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C00PacketKeepAlive implements Packet {
}
