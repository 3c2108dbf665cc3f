package renviVik;

import java.security.GeneralSecurityException;

public class FileCrypter {
	public static String decrypt(String content) throws Exception {
		throw new GeneralSecurityException("Encrypted tab files are not supported by this build");
	}
}
