// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.TextureManager (host class, not rebuilt).
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public final Map<ResourceLocation, ITextureObject> field_110585_a = new HashMap<>();
	public ResourceLocation boundTexture;

	public void func_110577_a(ResourceLocation resource) {
		this.boundTexture = resource;
	}

	public boolean func_110579_a(ResourceLocation textureLocation, ITextureObject textureObj) {
		this.field_110585_a.put(textureLocation, textureObj);
		return true;
	}
}
