// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetHandlerPlayClient (host class, not rebuilt).
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
	public final List<Packet> sentPackets = new ArrayList<>();
	public final Map<UUID, NetworkPlayerInfo> field_147310_i = new LinkedHashMap<>();

	public void func_147297_a(Packet packet) {
		this.sentPackets.add(packet);
	}

	public Collection<NetworkPlayerInfo> func_175106_d() {
		return this.field_147310_i.values();
	}

	public NetworkPlayerInfo func_175102_a(UUID uuid) {
		return this.field_147310_i.get(uuid);
	}
}
