// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.EnumPlayerModelParts (host class, not rebuilt).
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
	CAPE,
	JACKET,
	LEFT_SLEEVE,
	RIGHT_SLEEVE,
	LEFT_PANTS_LEG,
	RIGHT_PANTS_LEG,
	HAT
}
