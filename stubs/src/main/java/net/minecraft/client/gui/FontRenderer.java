// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.FontRenderer (host class, not rebuilt).
package net.minecraft.client.gui;

public class FontRenderer {
	public int field_78288_b = 9;
	public int charWidth = 6;

	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * this.charWidth;
	}

	public int func_78276_b(String text, int x, int y, int color) {
		return x + this.func_78256_a(text);
	}

	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
		return (int) x + this.func_78256_a(text) + (dropShadow ? 1 : 0);
	}
}
