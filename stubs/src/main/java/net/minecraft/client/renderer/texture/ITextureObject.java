// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.ITextureObject (host class, not rebuilt).
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
}
