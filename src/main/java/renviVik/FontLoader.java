package renviVik;

import java.awt.Color;
import java.awt.Font;

import net.minecraft.client.gui.FontRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * The client's fonts. They draw with GlyphFont and serve where the game takes a FontRenderer.
 */
@SideOnly(Side.CLIENT)
public final class FontLoader {
	public static FontRenderer regularFont;

	private FontLoader() {
	}

	/** Builds the glyph atlases; needs the GL context. */
	public static void initFonts() {
		regularFont = new GlyphFontRenderer(new GlyphFont(new Font("SansSerif", Font.PLAIN, 19), true, 8));
	}

	/**
	 * A FontRenderer over a GlyphFont.
	 */
	private static final class GlyphFontRenderer extends FontRenderer {
		private final GlyphFont font;

		GlyphFontRenderer(final GlyphFont font) {
			this.font = font;
			this.field_78288_b = font.getHeight();
		}

		@Override
		public int func_78256_a(final String text) {
			return text == null ? 0 : this.font.getStringWidth(text);
		}

		@Override
		public int func_78276_b(final String text, final int x, final int y, final int color) {
			return this.drawText(text, x, y, color);
		}

		@Override
		public int func_175065_a(final String text, final float x, final float y, final int color, final boolean dropShadow) {
			if (dropShadow) {
				this.drawText(text, x + 1.0F, y + 1.0F, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
			}
			return this.drawText(text, x, y, color);
		}

		private int drawText(final String text, final float x, final float y, int color) {
			if (text == null) {
				return 0;
			}
			// As in the game, a colour without alpha is drawn opaque.
			if ((color & 0xFC000000) == 0) {
				color |= 0xFF000000;
			}
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			this.font.drawString(text, x, y, new Color(color, true));
			GL11.glDisable(GL11.GL_BLEND);
			return (int) x + this.func_78256_a(text);
		}
	}
}
