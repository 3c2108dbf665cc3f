/*
 * Sets up a render module with one boolean setting and a chat command, both named by strings
 * decoded when the class loads. The first static block checks an MD5 hash of VerifiedClass's
 * bytecode. The later block splits this class's stack-trace file name into encoded/key pairs and
 * decodes them.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "NoSwing", description = "Allows you to disable the swing animation", category = Category.RENDER)
public class NoSwing extends Module {

    /**
     * This is an instance field, so it reads strings[0] only at construction, after both static
     * blocks have run.
     */
    public final BooleanSetting swingSetting = new BooleanSetting(strings[0], true);
    
    static {
        checkClassIntegrity();
    }
    /**
     * These fields have no initializers, so declaring them after the first static block does not
     * reset anything.
     */
    private static String[] strings;
    private static String[] parts;
	public NoSwing() {
		Client.instance.commandManager.register(new NoSwingCommand(this, strings[1], null));
	}
    

    private static void initStrings() {
        // Each string is decoded from two consecutive parts, which are cleared after use
        String encoded = parts[0];
        parts[0] = null;
        String key = parts[1];
        parts[1] = null;
        strings[0] = decrypt(encoded, key);
        
        encoded = parts[2];
        parts[2] = null;
        key = parts[3];
        parts[3] = null;
        strings[1] = decrypt(encoded, key);
    }
	/**
	 * Worked example: key "ab" gives a checksum of 97+98=195, so a decoded token "260" becomes
	 * (char)65, 'A'.
	 */
	private static String decrypt(String encoded, String key) {
		if (encoded.isEmpty()) return "";
		
		// Calculate the checksum from the key
		int checksum = 0;
		for (char c : key.toCharArray()) {
			checksum += c;
		}

		// Step 1: Shift every character back by a fixed offset
		StringBuilder intermediate = new StringBuilder();
		for (char c : encoded.toCharArray()) {
			intermediate.append((char) (c - 0x30b9));
		}

		// Step 2: Parse the ';'-separated numbers back into characters
		StringBuilder reversed = new StringBuilder();
		String[] intStrings = intermediate.toString().split(";");

		for (String intStr : intStrings) {
			// A non-numeric token throws NumberFormatException, which fails class initialization.
			int value = Integer.parseInt(intStr);
			value -= checksum;
			reversed.append((char) value);
		}

		return reversed.toString();
	}
	static {
        // The encoded string parts are stored in the source file name
        parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

        strings = new String[2];
        // initStrings needs at least four parts; fewer throws ArrayIndexOutOfBoundsException.
        initStrings();
	}
    
    private static void checkClassIntegrity() {
        try {
            try {
                InputStream classStream = VerifiedClass.class.getResourceAsStream("/" + VerifiedClass.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int len;
                do {
                    len = classStream.read(buffer);
                    if (len > 0) {
                        digest.update(buffer, 0, len);
                    }
                } while (len != -1);
                classStream.close();
                String checksum = DatatypeConverter.printHexBinary(digest.digest());
                if (!checksum.equals("7ED79BAF4BEFF7D97307F1017C64469C")) {
                    // A Throwable is not an Exception, so it skips the inner catch and fails
                    // loading. Exceptions such as a null stream are only printed.
                    throw new Throwable("0.5889462");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
