package renviVik;

import java.awt.Color;

/**
 * Colours of the rainbow.
 */
public final class RainbowColors {
	private RainbowColors() {
	}

	/** A fully saturated, bright colour of random hue. */
	public static Color randomRainbowColor() {
		return Color.getHSBColor(RandomUtil.getRandom().nextFloat(), 1.0F, 1.0F);
	}
}
