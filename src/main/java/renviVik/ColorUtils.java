package renviVik;

import net.minecraft.util.StringUtils;

public class ColorUtils {
	// Drops every formatting code, as the game's own StringUtils does.
	public static String stripColors(String text) {
		return StringUtils.func_76338_a(text);
	}
}
