// Stand-in for Minecraft 1.8.9's net.minecraft.network.NetworkManager, as Forge patches it (host class, not rebuilt).
package net.minecraft.network;

import io.netty.channel.Channel;

public class NetworkManager {
	private final Channel channel;

	public NetworkManager(Channel channel) {
		this.channel = channel;
	}

	public Channel channel() {
		return this.channel;
	}
}
