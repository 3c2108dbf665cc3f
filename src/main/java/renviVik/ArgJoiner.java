package renviVik;

// Chat formatting: the name tag colours and the '&' to section sign translation.
public enum ArgJoiner {
	DEFAULT('f'),
	INVISIBLE('6'),
	SNEAKING('c');

	private final char code;

	ArgJoiner(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + this.code;
	}

	// Every '&' becomes a section sign, as ItemStackParser does with item text.
	public static String colorize(String text) {
		return text.replace('&', '\u00a7');
	}
}
