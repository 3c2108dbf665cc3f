// Stand-in for Minecraft 1.8.9's net.minecraft.util.Timer (host class, not rebuilt).
package net.minecraft.util;

public class Timer {
	public float field_74278_d = 1.0F;
	public float field_74281_c;
}
