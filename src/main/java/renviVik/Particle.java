/*
 * Holds one particle's position, per-axis velocity and size, for ParticleSystem to update, wobble
 * and draw. update moves the particle by its velocity and wraps it at the edges, wobble then
 * nudges posX and posY, and draw links its position to another point with a line. alpha and
 * tickCount are used only by their getters and setters.
 */
package renviVik;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A particle for ParticleSystem
 */
@SideOnly(Side.CLIENT)
public class Particle {

    public float posX;

    public float posY;

    public float size;

    public float speed;

    private float velocityY;

    private float velocityX;

    private int alpha;

    private int tickCount;

    /**
     * Constructor
     */
    Particle(final int x, final int y) {
        // Both velocities are non-negative whole numbers (Y in 0..2, X in 0..4), so a particle
        // drifts right and down, or stays still on an axis that rolls 0.
        velocityY = new Random().nextInt(3);
        velocityX = new Random().nextInt(5);
        posX = x;
        posY = y;
        // randomRange gives 0.3 + r * 1.3 for r in [0, 1), so size falls in [0.3, 1.6).
        size = randomRange(0.3F, 0.6F);
    }

    /**
     * LERP Algorithms
     */
    private float lerp(final float a, final float b, final float f) {
        return (a * (1.0F - f)) + (b * f);
    }

    /**
     * INTERPOLATION Algorithms
     */
    private float interpolate(final float yAxis1, final float yAxis2, final float xAxis) {
        return yAxis1 + (xAxis * (yAxis2 - yAxis1));
    }

    /**
     * Draw connection line
     */
    void draw(final float x, final float y) {
        RenderUtils2.drawLine(getPosX(), getPosY(), x, y);
    }

    /**
     * Wobble
     */
    void wobble() {
        final float factor = 1.02F;
        final float factor2 = 1.0F;
        // lerp and interpolate are algebraically equal, so the shift by (speed - y) applies only
        // at steps where float rounding makes them differ.
        for (int i = 0; i <= 64; i++) {
            final float y = i / 64.0F;

            final float lerped = lerp(factor, factor2, y);
            final float interpolated = interpolate(factor, factor2, y);

            if (lerped != interpolated) {
                posY -= y - speed;
                posX -= y - speed;
            }
        }
    }

    /**
     * Update particles
     */
    void update() {
        final Minecraft mc = Minecraft.func_71410_x();
        final ScaledResolution resolution = new ScaledResolution(mc);

        posY += velocityY;
        posX += velocityX;

        // Overshooting resets a coordinate to 1, which the later below-1 checks then leave alone.
        if (posY > mc.field_71440_d) {
            posY = 1F;
        }

        if (posX > mc.field_71443_c) {
            posX = 1F;
        }

        if (posX < 1F) {
            posX = resolution.func_78326_a();
        }

        if (posY < 1F) {
            posY = resolution.func_78328_b();
        }
    }

    /**
     * Random
     */
    private float randomRange(final float min, final float max) {
        return (float) (min + (Math.random() * ((max - min) + 1.0F)));
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

}
