/*
 * Renders text in OpenGL from one texture atlas drawn beforehand with Java2D. Construction calls
 * buildTexture, which draws char codes 0 to 2047 into their own cells through renderChar. It packs
 * those cells row by row into a square atlas whose size depends on the font size, and records each
 * cell's size and position in a Glyph. drawString binds that texture and draws each char as a
 * textured quad at half scale, moving along by cell width minus padding. getStringWidth and
 * getHeight use the same arithmetic. Loading the class first runs an MD5 check on PacketHolder's
 * class file.
 */
package renviVik;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import lombok.SneakyThrows;

import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GlyphFont {
    /**
     * Atlas size in pixels. buildTexture replaces these defaults with a size chosen from the font
     * size, and drawQuad divides by them to get texture coordinates.
     */
    private int textureWidth;
    private int textureHeight;
    private int textureId;
    /**
     * Indexed directly by char code, so only chars below 2048 can be drawn; drawString and
     * getStringWidth skip any others.
     */
    private final Glyph[] glyphs;
    private final Font font;
    /**
     * Tallest cell seen by buildTexture; it stays -1 only until the constructor finishes.
     */
    private int maxGlyphHeight;
    /**
     * Subtracted from each cell width when moving the pen and from maxGlyphHeight when reporting
     * heights. The constructor argument replaces the preset 8.
     */
    private int padding;

    static {
        // Runs once at class initialisation, before any instance can be built.
        renviVik.GlyphFont.verifyClassDigest();
    }

    GlyphFont(Font font, boolean antiAlias, int padding) {
        this.textureWidth = 1024;
        this.textureHeight = 1024;
        this.glyphs = new Glyph[2048];
        this.maxGlyphHeight = -1;
        this.padding = 8;
        this.font = font;
        this.padding = padding;
        // The atlas is built and uploaded inside the constructor, so nothing else has to be called
        // before drawing.
        this.buildTexture(antiAlias);
    }

    private void buildTexture(final boolean antiAlias) {
        // The atlas size grows with the font size, so that the rows of all 2048 cells fit
        if (this.font.getSize() <= 15) {
            this.textureWidth = 1024;
            this.textureHeight = 1024;
        }
        else if (this.font.getSize() <= 43) {
            this.textureWidth = 2048;
            this.textureHeight = 2048;
        }
        else if (this.font.getSize() <= 91) {
            this.textureWidth = 4096;
            this.textureHeight = 4096;
        }
        else {
            this.textureWidth = 8192;
            this.textureHeight = 8192;
        }
        final BufferedImage bufferedImage = new BufferedImage(this.textureWidth, this.textureHeight, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D graphics2D = (Graphics2D)bufferedImage.getGraphics();
        graphics2D.setFont(this.font);
        graphics2D.setColor(new Color(255, 255, 255, 0));
        graphics2D.fillRect(0, 0, this.textureWidth, this.textureHeight);
        graphics2D.setColor(Color.white);
        int rowHeight = 0;
        int x = 0;
        int y = 0;
        // Cell i holds char code i, which is what lets drawString and getStringWidth index glyphs
        // by the char itself.
        for (int i = 0; i < 2048; ++i) {
            final char c = (char)i;
            final BufferedImage charImage = this.renderChar(c, antiAlias);
            final Glyph glyph = new Glyph();
            glyph.width = charImage.getWidth();
            glyph.height = charImage.getHeight();
            // Wrap to the next row when the glyph does not fit
            if (x + glyph.width >= this.textureWidth) {
                // y moves down by the tallest cell of the finished row. For example, with a
                // 1024-wide atlas, x at 1000 and a 30-pixel cell, 1030 >= 1024, so the cell starts
                // a new row at x = 0.
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            glyph.u = x;
            glyph.v = y;
            if (glyph.height > this.maxGlyphHeight) {
                this.maxGlyphHeight = glyph.height;
            }
            if (glyph.height > rowHeight) {
                rowHeight = glyph.height;
            }
            this.glyphs[i] = glyph;
            graphics2D.drawImage(charImage, x, y, null);
            x += glyph.width;
        }
        try {
            // If this throws NullPointerException, the trace is printed and textureId keeps its
            // default 0, which drawString will then bind.
            this.textureId = TextureUtil.func_110989_a(TextureUtil.func_110996_a(), bufferedImage, true, true);
        }
        catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    private BufferedImage renderChar(final char c, final boolean antiAlias) {
        // This 1x1 scratch image exists only to get a Graphics2D with the same antialias hint,
        // whose FontMetrics then size the real cell.
        final BufferedImage bufferedImage = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D graphics2D = (Graphics2D)bufferedImage.getGraphics();
        if (antiAlias) {
            graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        else {
            graphics2D.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        }
        graphics2D.setFont(this.font);
        final FontMetrics fontMetrics = graphics2D.getFontMetrics();
        // The extra 8 pixels of width and 3 of height leave room for drawing at offset (3, 1). For
        // example, a char 10 wide gets an 18-pixel cell, and with padding 8 drawString moves along
        // by 10.
        int charWidth = fontMetrics.charWidth(c) + 8;
        // These fallbacks keep both sizes positive, since BufferedImage rejects a zero or negative
        // size.
        if (charWidth <= 0) {
            charWidth = 7;
        }
        int charHeight = fontMetrics.getHeight() + 3;
        if (charHeight <= 0) {
            charHeight = this.font.getSize();
        }
        final BufferedImage charImage = new BufferedImage(charWidth, charHeight, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D charGraphics = (Graphics2D)charImage.getGraphics();
        if (antiAlias) {
            charGraphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        else {
            charGraphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        }
        charGraphics.setFont(this.font);
        charGraphics.setColor(Color.WHITE);
        final int offsetX = 3;
        final int offsetY = 1;
        charGraphics.drawString(String.valueOf(c), offsetX, offsetY + fontMetrics.getAscent());
        return charImage;
    }

    private void drawChar(final char c, final float x, final float y) throws ArrayIndexOutOfBoundsException {
        try {
            this.drawQuad(x, y, this.glyphs[c].width, this.glyphs[c].height, this.glyphs[c].u, this.glyphs[c].v, this.glyphs[c].width, this.glyphs[c].height);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void drawQuad(final float x, final float y, final float width, final float height, final float srcX, final float srcY, final float srcWidth, final float srcHeight) {
        // Converts the atlas pixel rectangle to normalized texture coordinates. For example, srcX
        // 512 in a 1024-wide atlas gives u = 0.5.
        final float u = srcX / this.textureWidth;
        final float v = srcY / this.textureHeight;
        final float uWidth = srcWidth / this.textureWidth;
        final float vHeight = srcHeight / this.textureHeight;
        // The quad is sent as two triangles that share the top-right and bottom-left corners.
        GL11.glBegin(GL11.GL_TRIANGLES);
        GL11.glTexCoord2f(u + uWidth, v);
        GL11.glVertex2d(x + width, y);
        GL11.glTexCoord2f(u, v);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(u, v + vHeight);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2f(u, v + vHeight);
        GL11.glVertex2d(x, y + height);
        GL11.glTexCoord2f(u + uWidth, v + vHeight);
        GL11.glVertex2d(x + width, y + height);
        GL11.glTexCoord2f(u + uWidth, v);
        GL11.glVertex2d(x + width, y);
        GL11.glEnd();
    }

    public void drawString(final String s, final double x, final double y, final Color color) {
        // Coordinates are doubled because glScaled below halves everything drawn, so glyphs land
        // at the caller's position at half their atlas size. The -2 raises the text by one screen
        // pixel.
        double scaledX = x * 2;
        final double scaledY = y * 2 - 2;
        GL11.glPushMatrix();
        GL11.glScaled(0.5, 0.5, 0.5);
        RandomUtil.bindTexture(this.textureId);
        this.bindColor(color);
        final int length = s.length();
        for (int i = 0; i < length; ++i) {
            final char c = s.charAt(i);
            // Chars at 2048 or above are skipped without moving the pen.
            if (c < this.glyphs.length) {
                this.drawChar(c, (float)scaledX, (float)scaledY);
                scaledX += this.glyphs[c].width - this.padding;
            }
        }
        GL11.glPopMatrix();
    }

    private void bindColor(final Color color) {
        GL11.glColor4f(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f, color.getAlpha() / 255.0f);
    }

    int getStringHeight(final String s) {
        int lines = 1;
        for (final char c : s.toCharArray()) {
            if (c == '\n') {
                ++lines;
            }
        }
        // The division happens before the multiplication by the line count. For example,
        // maxGlyphHeight 21 and padding 8 give 13 / 2 = 6, so two lines report 12.
        return (this.maxGlyphHeight - this.padding) / 2 * lines;
    }

    public int getHeight() {
        return (this.maxGlyphHeight - this.padding) / 2;
    }

    public int getStringWidth(final String s) {
        int width = 0;
        for (final char c : s.toCharArray()) {
            if (c < this.glyphs.length) {
                width += this.glyphs[c].width - this.padding;
            }
        }
        // Halved to match the 0.5 scale that drawString applies.
        return width / 2;
    }

    public Font getFont() {
        return this.font;
    }

    // Compares the MD5 of PacketHolder's class file with a fixed value
    @SneakyThrows
    private static void verifyClassDigest() {
        try {
            // Reads PacketHolder's class file from the classpath in 1024-byte chunks and feeds
            // each chunk to the MD5 digest.
            final InputStream resourceAsStream = PacketHolder.class.getResourceAsStream("/" + PacketHolder.class.getName().replace('.', '/') + ".class");
            final byte[] buffer = new byte[1024];
            final MessageDigest instance = MessageDigest.getInstance("MD5");
            int read;
            do {
                read = resourceAsStream.read(buffer);
                if (read > 0) {
                    instance.update(buffer, 0, read);
                }
            } while (read != -1);
            resourceAsStream.close();
            if (!DatatypeConverter.printHexBinary(instance.digest()).equals("F7EC1C0C8942F38B651D8382FADCA3BE")) {
                // A Throwable is not an Exception, so the catch below does not take it.
                // @SneakyThrows lets it leave the method, and from the static initializer it makes
                // loading GlyphFont fail. Other failures, such as a missing resource, are only
                // printed.
                throw new Throwable("0.35222453");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inner class holding one cell's size and the pixel position of its top-left corner in the
     * atlas.
     */
    private class Glyph
    {
        public int width;
        public int height;
        int u;
        int v;
    }
}
