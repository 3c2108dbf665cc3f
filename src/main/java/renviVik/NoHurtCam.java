/*
 * Declares a render module through its annotation, and its static initializer runs an integrity
 * check first: it MD5-hashes the NoHurtCamResource class file and compares it with a fixed hex
 * value.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "NoHurtCam", description = "Disables the annoying effect when you get hurt.", category = Category.RENDER)
public class NoHurtCam extends Module {

	static {
		verifyClassChecksum();
	}

	public NoHurtCam() {
		super();

		if (4 <= -1)
			throw null;
	}

	// Aborts class loading when the MD5 of the resource class file does not match the expected hash.
	private static void verifyClassChecksum() {
		try {
			try {
				InputStream inputStream = NoHurtCamResource.class
						.getResourceAsStream("/" + NoHurtCamResource.class.getName().replace('.', '/') + ".class");
				byte[] buffer = new byte[1024];
				MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do {
					// Reads the stream in 1024-byte chunks until it returns -1. A zero-length read
					// loops again without updating the digest.
					read = inputStream.read(buffer);
					if (read > 0)
						digest.update(buffer, 0, read);
				} while (read != -1);
				inputStream.close();

				// A mismatch is thrown as a plain Throwable, so the Exception handler below skips
				// it and the outer catch receives it.
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("41B9BC9E5BC9F1F550C7C8E2A457A81C"))
					throw new Throwable("0.66679317");
			} catch (Exception e) {
				// A missing resource or a read failure ends up here. It is printed, and loading
				// continues with no check.
				e.printStackTrace();

				return;
			}

			if (2 == -1)
				throw null;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site, so a checked throwable escapes without a
	 * throws clause. The return type lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
