package renviVik;

public class ColorUtils {
	// Drops every formatting code: the section sign and the character after it.
	public static String stripColors(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
