package renviVik;

public class StringDecoder {
	// Joins args[start..] with single spaces.
	public static String joinFrom(String[] args, int start) {
		final StringBuilder builder = new StringBuilder();
		for (int i = start; i < args.length; i++) {
			if (i > start) {
				builder.append(' ');
			}
			builder.append(args[i]);
		}
		return builder.toString();
	}

	public static String replaceIfPresent(String text, String target, String replacement) {
		return text.replace(target, replacement);
	}
}
