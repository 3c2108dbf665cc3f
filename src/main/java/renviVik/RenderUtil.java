package renviVik;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.EXTPackedDepthStencil;
import org.lwjgl.opengl.GL11;

/**
 * Draws rectangles on screen and boxes in the world, and sets up the stencil passes of the outline
 * ESP.
 */
@SideOnly(Side.CLIENT)
public final class RenderUtil {
	private static final Map<Integer, Boolean> savedCapabilities = new HashMap<>();

	private RenderUtil() {
	}

	public static void setColor(final Color color) {
		GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
	}

	private static void setColor(final int color) {
		GL11.glColor4f((color >> 16 & 0xFF) / 255.0F, (color >> 8 & 0xFF) / 255.0F, (color & 0xFF) / 255.0F, (color >> 24 & 0xFF) / 255.0F);
	}

	/** Sets a GL capability and keeps its former state for restoreCapabilities. */
	public static void setCapability(final int capability, final boolean enabled) {
		if (!savedCapabilities.containsKey(capability)) {
			savedCapabilities.put(capability, GL11.glIsEnabled(capability));
		}
		if (enabled) {
			GL11.glEnable(capability);
		} else {
			GL11.glDisable(capability);
		}
	}

	/** Puts back every capability changed by setCapability since the last restore. */
	public static void restoreCapabilities() {
		for (final Map.Entry<Integer, Boolean> entry : savedCapabilities.entrySet()) {
			if (entry.getValue()) {
				GL11.glEnable(entry.getKey());
			} else {
				GL11.glDisable(entry.getKey());
			}
		}
		savedCapabilities.clear();
	}

	/** A filled rectangle in the colour given as ARGB. */
	public static void drawRect(final float x1, final float y1, final float x2, final float y2, final int color) {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		setColor(color);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2f(x1, y2);
		GL11.glVertex2f(x2, y2);
		GL11.glVertex2f(x2, y1);
		GL11.glVertex2f(x1, y1);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/** A rectangle filled with the fill colour and framed with lines of the outline colour. */
	public static void drawOutlinedRect(final float x1, final float y1, final float x2, final float y2, final float lineWidth, final int outlineColor, final int fillColor) {
		drawRect(x1, y1, x2, y2, fillColor);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		setColor(outlineColor);
		GL11.glLineWidth(lineWidth);
		GL11.glBegin(GL11.GL_LINE_LOOP);
		GL11.glVertex2f(x1, y1);
		GL11.glVertex2f(x1, y2);
		GL11.glVertex2f(x2, y2);
		GL11.glVertex2f(x2, y1);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/** The block's cube, seen through walls, filled translucent and outlined in the colour. */
	public static void renderBlockOutline(final BlockPos pos, final Color color) {
		final PositionVector renderPos = RandomUtil.getRenderPosition();
		final double x = pos.func_177958_n() - renderPos.x;
		final double y = pos.func_177956_o() - renderPos.y;
		final double z = pos.func_177952_p() - renderPos.z;
		drawBox(new AxisAlignedBB(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D), color);
	}

	/** The entity's bounding box at the frame's interpolated position, seen through walls. */
	public static void renderEntityBox(final Entity entity, final Color color) {
		final PositionVector renderPos = RandomUtil.getRenderPosition();
		final double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * renderPos.scale - renderPos.x;
		final double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * renderPos.scale - renderPos.y;
		final double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * renderPos.scale - renderPos.z;
		final AxisAlignedBB box = entity.func_174813_aQ();
		drawBox(box.func_72317_d(x - entity.field_70165_t, y - entity.field_70163_u, z - entity.field_70161_v), color);
	}

	private static void drawBox(final AxisAlignedBB box, final Color color) {
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 0.15F);
		drawFilledBox(box);
		GL11.glLineWidth(1.5F);
		GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 1.0F);
		drawOutlinedBox(box);
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
	}

	private static void drawFilledBox(final AxisAlignedBB box) {
		GL11.glBegin(GL11.GL_QUADS);
		// bottom and top
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72339_c);
		// north and south
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72334_f);
		// west and east
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72334_f);
		GL11.glEnd();
	}

	private static void drawOutlinedBox(final AxisAlignedBB box) {
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		GL11.glEnd();
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72339_c);
		GL11.glVertex3d(box.field_72336_d, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72336_d, box.field_72337_e, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72338_b, box.field_72334_f);
		GL11.glVertex3d(box.field_72340_a, box.field_72337_e, box.field_72334_f);
		GL11.glEnd();
	}

	/**
	 * Gives the game's framebuffer a stencil buffer, which the outline passes below need: its depth
	 * buffer is replaced once by a packed depth and stencil buffer.
	 */
	public static void refreshFramebuffer() {
		final Minecraft mc = Minecraft.func_71410_x();
		final Framebuffer framebuffer = mc.func_147110_a();
		if (framebuffer != null && framebuffer.field_147624_h > -1) {
			EXTFramebufferObject.glDeleteRenderbuffersEXT(framebuffer.field_147624_h);
			final int stencilDepthBuffer = EXTFramebufferObject.glGenRenderbuffersEXT();
			EXTFramebufferObject.glBindRenderbufferEXT(EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilDepthBuffer);
			EXTFramebufferObject.glRenderbufferStorageEXT(EXTFramebufferObject.GL_RENDERBUFFER_EXT, EXTPackedDepthStencil.GL_DEPTH_STENCIL_EXT, mc.field_71443_c, mc.field_71440_d);
			EXTFramebufferObject.glFramebufferRenderbufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, EXTFramebufferObject.GL_STENCIL_ATTACHMENT_EXT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilDepthBuffer);
			EXTFramebufferObject.glFramebufferRenderbufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, EXTFramebufferObject.GL_DEPTH_ATTACHMENT_EXT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilDepthBuffer);
			framebuffer.field_147624_h = -1;
		}
	}

	/** First pass: the model is drawn as lines of the given width and marks the stencil. */
	public static void setupLineRendering(final float lineWidth) {
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glLineWidth(lineWidth);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_STENCIL_TEST);
		GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
		GL11.glClearStencil(0xF);
		GL11.glStencilFunc(GL11.GL_NEVER, 1, 0xF);
		GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);
		GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_LINE);
	}

	/** Second pass: the filled model clears the stencil inside its shape. */
	public static void setupStencilErase() {
		GL11.glStencilFunc(GL11.GL_NEVER, 0, 0xF);
		GL11.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);
		GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_FILL);
	}

	/** Third pass: lines are drawn only where the stencil kept the outline. */
	public static void setupStencilFill() {
		GL11.glStencilFunc(GL11.GL_EQUAL, 1, 0xF);
		GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP);
		GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_LINE);
	}

	/** Fourth pass: the outline in the colour, in front of everything. */
	public static void setupOverlay(final Color color) {
		setColor(color);
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_POLYGON_OFFSET_LINE);
		GL11.glPolygonOffset(1.0F, -2000000.0F);
	}

	/** Undoes the outline passes. */
	public static void restoreGlState() {
		GL11.glPolygonOffset(1.0F, 2000000.0F);
		GL11.glDisable(GL11.GL_POLYGON_OFFSET_LINE);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_STENCIL_TEST);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_FILL);
		GL11.glPopAttrib();
	}
}
