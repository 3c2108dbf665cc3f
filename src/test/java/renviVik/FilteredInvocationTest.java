/*
 * Checks FilteredInvocation, which calls a method on its target by name, using the arguments it
 * was built with. Target records each call, so the tests can tell whether a blocked name ever
 * reached it. The Method given at construction is greet, yet invoke with wave calls wave, so the
 * name passed to invoke picks the method.
 */
package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FilteredInvocationTest {

	public static class Target {
		final List<String> calls = new ArrayList<>();

		public String greet(String name) {
			calls.add("greet");
			return "hi " + name;
		}

		public String wave(String name) {
			calls.add("wave");
			return "bye " + name;
		}
	}

	private final Target target = new Target();

	private FilteredInvocation invocation() throws Exception {
		return new FilteredInvocation(target, Target.class.getMethod("greet", String.class), new Object[] { "Bob" },
				new InvocationContext());
	}

	@Test
	void invokeCallsTheNamedMethodWithTheArguments() throws Exception {
		assertEquals("bye Bob", invocation().invoke("wave"));
		assertEquals(List.of("wave"), target.calls);
	}

	@Test
	void blockedNameThrowsWithoutReachingTheTarget() throws Exception {
		FilteredInvocation invocation = invocation();
		invocation.block("greet");
		BlockedNameException e = assertThrows(BlockedNameException.class, () -> invocation.invoke("greet"));
		assertEquals("greet", e.getMessage());
		assertTrue(target.calls.isEmpty());
		// Blocking one name leaves the other names callable on the same invocation.
		assertEquals("bye Bob", invocation.invoke("wave"));
	}
}
