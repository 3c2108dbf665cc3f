package renviVik;

public class ValueParser {
	// The text after the key in the first line that holds it, trimmed; null when no line does.
	public static String findValue(String[] lines, String key) {
		for (final String line : lines) {
			final int index = line.indexOf(key);
			if (index != -1) {
				return line.substring(index + key.length()).trim();
			}
		}
		return null;
	}
}
