// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.network.FMLNetworkEvent (host class, not rebuilt).
package net.minecraftforge.fml.common.network;

import net.minecraft.network.NetworkManager;

public class FMLNetworkEvent {
	public final NetworkManager manager;

	public FMLNetworkEvent(NetworkManager manager) {
		this.manager = manager;
	}

	public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
		/**
		 * Forge's constructor also takes a connection type.
		 */
		public ClientConnectedToServerEvent(NetworkManager manager) {
			super(manager);
		}
	}
}
