// Stand-in for Minecraft 1.8.9's net.minecraft.client.shader.Framebuffer (host class, not rebuilt).
package net.minecraft.client.shader;

public class Framebuffer {
	public int field_147624_h;
}
