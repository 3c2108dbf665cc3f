/*
 * Another render module whose static initializer MD5-hashes NoScoreboardResource's class file
 * before first use and rejects the class when the digest differs from the expected value.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "NoScoreboard", description = "Disables the scoreboard.", category = Category.RENDER)
public class NoScoreboard extends Module {

	static {
		verifyClassChecksum();
	}

	public NoScoreboard() {
		super();

		if (4 < 3)
			throw null;
	}

	// Aborts class loading when the MD5 of the resource class file does not match the expected hash.
	private static void verifyClassChecksum() {
		try {
			try {
				InputStream inputStream = NoScoreboardResource.class
						.getResourceAsStream("/" + NoScoreboardResource.class.getName().replace('.', '/') + ".class");
				byte[] buffer = new byte[1024];
				MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do {
					// The loop stops only on -1, so a zero-length read does not end hashing early.
					read = inputStream.read(buffer);
					if (read > 0)
						digest.update(buffer, 0, read);
				} while (read != -1);
				inputStream.close();

				// printHexBinary produces uppercase hex, which matches the case of the stored
				// constant.
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("6171BAE27297960383D5B8157DAF06C8"))
					throw new Throwable("0.7268351");
			} catch (Exception e) {
				// Only Exceptions are caught here, such as an IOException or a null stream. The
				// mismatch Throwable passes through.
				e.printStackTrace();

				return;
			}

			if (4 != 4)
				throw null;
		} catch (Throwable throwable) {
			// Thrown out of the static initializer, this makes class initialization fail.
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
