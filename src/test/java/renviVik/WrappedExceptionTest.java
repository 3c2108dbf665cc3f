package renviVik;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.time.Duration;

import org.junit.jupiter.api.Test;

class WrappedExceptionTest {

	static class Wrapped extends WrappedException {
		Wrapped(String message, Throwable cause) {
			super(message, cause);
		}
	}

	static class SelfCaused extends RuntimeException {
		@Override
		public synchronized Throwable getCause() {
			return this;
		}
	}

	@Test
	void getMessageAddsTheCause() {
		assertEquals("outer; caused by java.io.IOException: disk", new Wrapped("outer", new IOException("disk")).getMessage());
		assertEquals("outer", new Wrapped("outer", null).getMessage());
	}

	@Test
	void rootCauseIsTheDeepestCauseOrThis() {
		IOException root = new IOException("root");
		Wrapped wrapped = new Wrapped("w", new RuntimeException(root));
		assertSame(root, wrapped.getRootCause());
		assertSame(root, wrapped.getRootCauseOrThis());
		Wrapped bare = new Wrapped("bare", null);
		assertNull(bare.getRootCause());
		assertSame(bare, bare.getRootCauseOrThis());
	}

	@Test
	void isCausedByChecksThisAndTheWholeChain() {
		Wrapped wrapped = new Wrapped("w", new Wrapped("inner", new RuntimeException(new IOException())));
		assertTrue(wrapped.isCausedBy(Wrapped.class));
		assertTrue(wrapped.isCausedBy(IOException.class));
		assertFalse(wrapped.isCausedBy(IllegalStateException.class));
		assertFalse(wrapped.isCausedBy(null));
	}

	@Test
	void selfCausedCauseEndsTheWalk() {
		SelfCaused loop = new SelfCaused();
		Wrapped wrapped = new Wrapped("w", loop);
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			assertSame(loop, wrapped.getRootCause());
			assertFalse(wrapped.isCausedBy(IOException.class));
		});
	}
}
