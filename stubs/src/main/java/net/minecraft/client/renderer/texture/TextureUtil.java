// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.TextureUtil (host class, not rebuilt).
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class TextureUtil {
	private static int nextTextureId = 1;

	public static synchronized int func_110996_a() {
		return nextTextureId++;
	}

	public static int func_110989_a(int textureId, BufferedImage texture, boolean blur, boolean clamp) {
		return textureId;
	}
}
