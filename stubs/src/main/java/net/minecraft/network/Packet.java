// Stand-in for Minecraft 1.8.9's net.minecraft.network.Packet (host class, not rebuilt).
package net.minecraft.network;

public interface Packet {
}
