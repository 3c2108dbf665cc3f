package renviVik;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Particle System
 */
@SideOnly(Side.CLIENT)
public class ParticleSystem {

    private List<Particle> particles;

    /**
     * Constructor
     *
     * @param count particle count
     */
    public ParticleSystem(final int count) {
        particles = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            // Start positions use the same limits update wraps against; nextInt throws if either
            // value is zero or negative.
            particles.add(new Particle(new Random().nextInt(Minecraft.func_71410_x().field_71443_c), new Random().nextInt(Minecraft.func_71410_x().field_71440_d)));
        }
    }

    /**
     * Update and draw particles, connecting nearby particles with lines when the mouse is close
     */
    public void connectNearby(final int mouseX, final int mouseY) {
        for (final Particle x : particles) {
            x.update();
            x.wobble();

            boolean flag5;
            final int d1 = 50;
            // The mouse must lie within 50 of the particle on each axis, a 100 by 100 square.
            if (mouseX >= (x.posX - d1) && mouseY >= (x.posY - d1) && mouseX <= (x.posX + d1) && mouseY <= (x.posY + d1)) {
                flag5 = true;
            } else {
                flag5 = false;
            }
            final boolean flag6 = flag5;
            if (flag6) {
                // Later particles have not yet been updated this frame, so their links use last
                // frame's position.
                particles.stream().filter(other -> isNear(x, d1, other)).forEach(other -> drawLink(x, other));
            }

            RenderUtils2.drawCircle(x.getPosX(), x.getPosY(), x.size, -1);
        }
    }

    /**
     * Draw connection line
     *
     * @param x first particle
     * @param y second particle
     */
    private static void drawLink(final Particle x, final Particle y) {
        x.draw(y.getPosX(), y.getPosY());
    }

    /**
     * Is particle near
     *
     * @param a first particle
     * @param b distance
     * @param c second particle
     * @return is particle near
     */
    private static boolean isNear(final Particle a, final int b, final Particle c) {
        boolean flag2;
        // Only particles strictly to the right and within 50 on both axes count, so each pair is
        // linked from its left member, and equal x or y never links.
        if (c.getPosX() > a.getPosX() && (c.getPosX() - a.getPosX()) < b && (a.getPosX() - c.getPosX()) < b && ((c.getPosY() > a.getPosY() && (c.getPosY() - a.getPosY()) < b) || (a.getPosY() > c.getPosY() && (a.getPosY() - c.getPosY()) < b))) {
            flag2 = true;
        } else {
            flag2 = false;
        }
        return flag2;
    }

}
