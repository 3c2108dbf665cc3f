package renviVik;

import java.util.Comparator;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

/**
 * Orders entities by their distance to the player, nearest first.
 */
public class DistanceComparator implements Comparator<Entity> {
	@Override
	public int compare(final Entity first, final Entity second) {
		final Entity player = Minecraft.func_71410_x().field_71439_g;
		return Float.compare(player.func_70032_d(first), player.func_70032_d(second));
	}
}
