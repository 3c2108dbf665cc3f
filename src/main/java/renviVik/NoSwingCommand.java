package renviVik;

import java.io.UnsupportedEncodingException;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class NoSwingCommand extends Command {
	private static String[] NickCommand;
	private static String[] pendings;

	static {
		// The encoded string parts are stored in the source file name
		pendings = new Exception().getStackTrace()[0].getFileName().split("\u205F");
		NickCommand = new String[7];

		String[] nac = pendings;
		String enc = nac[0];
		nac[0] = null;
		String key = nac[1];
		nac[1] = null;
		NickCommand[0] = decodeShift(enc, key);
		enc = nac[2];
		nac[2] = null;
		key = nac[3];
		nac[3] = null;
		NickCommand[1] = decodeShift(enc, key);
		enc = nac[4];
		nac[4] = null;
		key = nac[5];
		nac[5] = null;
		NickCommand[2] = decodeLong(enc, key);
		enc = nac[6];
		nac[6] = null;
		key = nac[7];
		nac[7] = null;
		NickCommand[3] = decodeReverse(enc, key);
		enc = nac[8];
		nac[8] = null;
		key = nac[9];
		nac[9] = null;
		NickCommand[4] = decodeShift(enc, key);
		enc = nac[10];
		nac[10] = null;
		key = nac[11];
		nac[11] = null;
		NickCommand[5] = xorDecrypt(enc, key);
		enc = nac[12];
		nac[12] = null;
		key = nac[13];
		nac[13] = null;
		NickCommand[6] = decodeReverse(enc, key);
	}

	final NoSwing noSwing;

	/**
	 * alias may be null, as NoSwing passes.
	 */
	NoSwingCommand(NoSwing noSwing, String name, String[] alias) {
		super(name, alias);
		this.noSwing = noSwing;
	}

	@Override
	public void execute(String[] args) {
		// Matched case-insensitively; any other or absent argument falls through to the usage
		// path.
		if (args.length > 1 && args[1].equalsIgnoreCase(NickCommand[0])) {
			noSwing.swingSetting.setValue(!noSwing.swingSetting.getValue());

			sendMessage(
					NickCommand[1] + (noSwing.swingSetting.getValue() ? NickCommand[2] : NickCommand[3]) + NickCommand[4]);
			mc.func_147118_V()
					.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(NickCommand[5]), 1.0F));
			return;
		}

		mc.field_71439_g.func_71038_i();
		sendUsage(NickCommand[6]);
	}

	private static String xorDecrypt(String encrypted, String key) {
		StringBuilder decryptedText = new StringBuilder();
		char[] keyChars = key.toCharArray();
	
		// XOR each character of the encrypted string with the corresponding character
		// in the key (repeating the key if necessary)
		for (int i = 0; i < encrypted.length(); i++) {
			char encryptedChar = encrypted.charAt(i);
			// The key repeats by index: with a three-character key, i=4 uses keyChars[1]. An empty
			// key throws ArithmeticException.
			char keyChar = keyChars[i % keyChars.length];
			char decryptedChar = (char) (encryptedChar ^ keyChar);
			decryptedText.append(decryptedChar);
		}
	
		return decryptedText.toString();
	}
	private static String decodeReverse(String obfuscated, String key) {
		StringBuilder step1 = new StringBuilder();
		for (char c : obfuscated.toCharArray()) {
			try {
				// Subtract constant 50067 and the length of key's byte array
				int reversedChar = c - 50067 - key.getBytes("UTF-8").length;
				step1.append((char) reversedChar);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		
		// Reverse the string to restore the order
		return step1.reverse().toString();
	}
	private static String decodeLong(String obfuscated, String key) {
		// Calculate the checksum from the key
		long checksum = 0;
		for (char c : key.toCharArray()) {
			checksum += c;
		}
		// Key length counts here and again per character. For "ab", 195+2=197, then 199 is
		// subtracted from each character.
		checksum += key.length();
		
		StringBuilder decoded = new StringBuilder();
	
		for (char c : obfuscated.toCharArray()) {
			// Reverse the character obfuscation by subtracting the checksum and key length
			long decodedChar = c - checksum - key.length();
			decoded.append((char) decodedChar);  // Convert back to char
		}
	
		return decoded.toString();  // Return the decoded string
	}
	/**
	 * Same scheme as NoSwing.decrypt; an empty input gives "".
	 */
	private static String decodeShift(String input, String key) {
		if (input.isEmpty()) return "";
		int checksum = 0;

		for (char c : key.toCharArray()) {
			checksum += c;  // Add the value of each character
		}
		
		StringBuilder intermediateResult = new StringBuilder();
		for (char c : input.toCharArray()) {
			int shiftedChar = c - 0x30b9;  // Decrypt by subtracting the shift value
			intermediateResult.append((char) shiftedChar);
		}
	
		StringBuilder decrypted = new StringBuilder();
		String[] intStrings = intermediateResult.toString().split(";");
		for (String intStr : intStrings) {
			int value = Integer.parseInt(intStr);  // Parse the int from the string
			value -= checksum;  // Subtract the checksum
			decrypted.append((char) value);  // Append as character
		}
		return decrypted.toString();
	}
}
