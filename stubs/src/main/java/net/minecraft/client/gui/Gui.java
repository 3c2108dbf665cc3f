// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.Gui (host class, not rebuilt).
package net.minecraft.client.gui;

public class Gui {
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
	}

	public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_175065_a(text, x - fontRenderer.func_78256_a(text) / 2, y, color, true);
	}
}
