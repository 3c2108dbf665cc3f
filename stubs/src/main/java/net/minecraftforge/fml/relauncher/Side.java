// Stand-in for Forge 1.8.9's net.minecraftforge.fml.relauncher.Side (host class, not rebuilt).
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT,
	SERVER
}
