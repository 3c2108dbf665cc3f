// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C0BPacketEntityAction (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C0BPacketEntityAction implements Packet {
}
