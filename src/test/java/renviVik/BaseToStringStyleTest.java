/*
 * Checks the text BaseToStringStyle builds: an opening bracket, the short type name, an @ with the
 * identity hash, each field as name = styled value joined by the separator, and a closing bracket.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BaseToStringStyleTest {

	static class Point {
	}

	/**
	 * Formatter handed to the style: int arrays print their elements and anything else is wrapped
	 * in angle brackets, so the expected text shows where the style calls it.
	 */
	private final BaseToStringStyle style = new BaseToStringStyle(
			v -> v instanceof int[] ? Arrays.toString((int[]) v) : "<" + v + ">");

	/**
	 * Matches the hexadecimal identity hash that the style writes after the @.
	 */
	private static String id(Object o) {
		return Integer.toHexString(System.identityHashCode(o));
	}

	@Test
	void buildsObjectTextFromStartFieldsAndEnd() {
		Point p = new Point();
		StringBuilder b = new StringBuilder();
		style.appendStart(b, p);
		style.appendField(b, "a", 1);
		style.appendFieldSeparator(b);
		style.appendField(b, "b", 2);
		style.appendEnd(b, p);
		assertEquals("[BaseToStringStyleTest.Point@" + id(p) + " a = <1>, b = <2>]", b.toString());
	}

	@Test
	void arrayStartHasNoTypeNameButItsStyledContents() {
		int[] array = { 1, 2 };
		StringBuilder b = new StringBuilder();
		style.appendStart(b, array);
		// For an array the type name is left empty and the formatted contents follow, so [1, 2]
		// comes from the formatter.
		assertEquals("[@" + id(array) + " [1, 2]", b.toString());
	}
}
