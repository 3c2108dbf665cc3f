package renviVik;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.swing.JOptionPane;
import javax.xml.bind.DatatypeConverter;

public class DesktopUtils {

	private static String[] fileNameParts;
	private static String[] constants;

	static {
		// This runs before constants are decoded. A digest mismatch aborts class initialization.
		verifyClassChecksum();
		// The encoded string data is stored in the class file's source file name, separated by U+205F
		fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		constants = new String[1];
		decryptStrings();
	}

	public static void showDialog(String title, String message) {
		JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
	}

	public static void openBrowser(String url) {
		try {
			Desktop.getDesktop().browse(new URI(url));
		} catch (IOException | URISyntaxException e) {
			e.printStackTrace();
		}
	}

	public static String computeFileHash(File file) throws IOException, NoSuchAlgorithmException {
		// The algorithm name comes from the decoded constants, so the static initializer must have
		// completed first.
		MessageDigest md = MessageDigest.getInstance(constants[0]);
		byte[] bytes = Files.readAllBytes(file.toPath());
		md.update(bytes);
		byte[] digest = md.digest();
		return DatatypeConverter.printHexBinary(digest).toUpperCase();
	}

	private static void decryptStrings() {
		String data = fileNameParts[0];
		fileNameParts[0] = null;
		String key = fileNameParts[1];
		fileNameParts[1] = null;
		constants[0] = decodeReversed(data, key);
	}

	private static String decodeReversed(String scrambled, String secret) {
		StringBuilder partial = new StringBuilder();
		for (char c : scrambled.toCharArray()) {
			try {
				partial.append((char) (c - 50067 - secret.getBytes("UTF-8").length));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return partial.reverse().toString();
	}

	// Fails class initialization when the bytecode of ClientCore does not match the expected MD5
	private static void verifyClassChecksum() {
		// The mismatch Throwable is not an Exception, so it skips the inner catch and is rethrown.
		// A missing resource or an I/O error is only printed.
		try {
			try {
				InputStream inputStream = ClientCore.class
						.getResourceAsStream("/" + ClientCore.class.getName().replace('.', '/') + ".class");
				byte[] buffer = new byte[1024];
				MessageDigest messageDigest = MessageDigest.getInstance("MD5");
				int read;
				// Reads until -1, and a zero-length read adds nothing to the digest.
				do {
					read = inputStream.read(buffer);
					if (read > 0) {
						messageDigest.update(buffer, 0, read);
					}
				} while (read != -1);
				inputStream.close();
				if (!DatatypeConverter.printHexBinary(messageDigest.digest())
						.equals("25253F349D6B265D89D53982DBB2F5D1")) {
					throw new Throwable("0.91750544");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so a checked throwable leaves undeclared. The return type
		// only lets callers write throw.
		throw (T) thrown;
	}
}
