// Stand-in for Minecraft 1.8.9's net.minecraft.util.StringUtils (host class, not rebuilt).
package net.minecraft.util;

import java.util.regex.Pattern;

public class StringUtils {
	private static final Pattern CONTROL_CODES = Pattern.compile("(?i)\\u00A7[0-9A-FK-OR]");

	public static String func_76338_a(String text) {
		return CONTROL_CODES.matcher(text).replaceAll("");
	}
}
