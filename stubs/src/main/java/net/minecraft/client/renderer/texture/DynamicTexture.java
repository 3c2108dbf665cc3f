// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.DynamicTexture (host class, not rebuilt).
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture implements ITextureObject {
	public final int[] field_110566_b;
	private final int field_94233_j;
	private final int field_94234_k;

	public DynamicTexture(BufferedImage image) {
		this.field_94233_j = image.getWidth();
		this.field_94234_k = image.getHeight();
		this.field_110566_b = image.getRGB(0, 0, this.field_94233_j, this.field_94234_k, null, 0, this.field_94233_j);
	}
}
