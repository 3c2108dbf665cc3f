// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetworkPlayerInfo (host class, not rebuilt).
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.util.IChatComponent;

public class NetworkPlayerInfo {
	private final GameProfile field_178867_a;
	public int responseTime;
	public IChatComponent displayName;

	public NetworkPlayerInfo(GameProfile gameProfile) {
		this.field_178867_a = gameProfile;
	}

	public GameProfile func_178845_a() {
		return this.field_178867_a;
	}

	public IChatComponent func_178854_k() {
		return this.displayName;
	}

	public int func_178853_c() {
		return this.responseTime;
	}
}
