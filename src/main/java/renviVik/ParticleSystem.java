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
        for (final Particle particle : particles) {
            particle.update();
            particle.wobble();

            boolean nearMouse;
            final int range = 50;
            // The mouse must lie within 50 of the particle on each axis, a 100 by 100 square.
            if (mouseX >= (particle.posX - range) && mouseY >= (particle.posY - range) && mouseX <= (particle.posX + range) && mouseY <= (particle.posY + range)) {
                nearMouse = true;
            } else {
                nearMouse = false;
            }
            if (nearMouse) {
                // Later particles have not yet been updated this frame, so their links use last
                // frame's position.
                particles.stream().filter(other -> isNear(particle, range, other)).forEach(other -> drawLink(particle, other));
            }

            RenderUtils2.drawCircle(particle.getPosX(), particle.getPosY(), particle.size, -1);
        }
    }

    /**
     * Draw connection line
     *
     * @param from first particle
     * @param to second particle
     */
    private static void drawLink(final Particle from, final Particle to) {
        from.draw(to.getPosX(), to.getPosY());
    }

    /**
     * Is particle near
     *
     * @param particle first particle
     * @param range distance
     * @param other second particle
     * @return is particle near
     */
    private static boolean isNear(final Particle particle, final int range, final Particle other) {
        boolean near;
        // Only particles strictly to the right and within 50 on both axes count, so each pair is
        // linked from its left member, and equal x or y never links.
        if (other.getPosX() > particle.getPosX() && (other.getPosX() - particle.getPosX()) < range && (particle.getPosX() - other.getPosX()) < range && ((other.getPosY() > particle.getPosY() && (other.getPosY() - particle.getPosY()) < range) || (particle.getPosY() > other.getPosY() && (particle.getPosY() - other.getPosY()) < range))) {
            near = true;
        } else {
            near = false;
        }
        return near;
    }

}
