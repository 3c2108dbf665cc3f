/*
 * Handles a chat command whose second argument picks one of three TowerModule settings: it sets
 * the mode from a third argument, or flips the auto-switch or swing boolean, then reports the new
 * value and plays a sound. Every keyword, message fragment and resource path comes from the static
 * strings table, which the static initializer fills once at class load. It first runs the
 * class-file MD5 check, then splits this class's source file name into forty parts, and
 * initStrings turns each pair of parts into one entry through one of four decoders. A checksum
 * mismatch stops class loading before any string is built.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class CommandHandler extends Command {

	// Encoded string parts taken from the source file name, separated by U+205F
	private static String[] fileParts;

	/**
	 * Twenty entries that execute reads by fixed index; only initStrings fills them, so every
	 * index execute uses must be assigned there.
	 */
	private static String[] strings;

	final TowerModule towerModule;

	CommandHandler(TowerModule towerModule, String name, String[] aliases) {
		super(name, aliases);
		this.towerModule = towerModule;
	}

	@Override
	public void execute(String[] args) {
		// Index 0 is never inspected; with fewer than two arguments or an unmatched keyword,
		// control falls through to the general usage message at the end.
		if (args.length > 1) {
			if (args[1].equalsIgnoreCase(strings[0])) {
				if (args.length > 2 && TowerModule.getModeSetting(towerModule).containsIgnoreCase(args[2])) {
					// Only a mode accepted by containsIgnoreCase is stored, lower-cased; otherwise the usage
					// listing all modes follows.
					TowerModule.getModeSetting(towerModule).setValue(args[2].toLowerCase());
					sendMessage(strings[1]
							+ TowerModule.getModeSetting(towerModule).selected.toUpperCase()
							+ strings[2]);
					mc.func_147118_V().func_147682_a(PositionedSoundRecord
							.func_147674_a(new ResourceLocation(strings[3]), 1F));
					return;
				}
				// Reached when the third argument is missing or is not a known mode; the usage
				// lists the mode names joined with the strings[5] separator.
				sendUsage(strings[4]
						+ Strings.join(TowerModule.getModeSetting(towerModule).names, strings[5])
						+ strings[6]);
				return;
			} else if (args[1].equalsIgnoreCase(strings[7])) {
				// Reads the current value and stores its negation, so the message below reports
				// the value after the flip.
				TowerModule.getAutoSwitchSetting(towerModule).setValue(
						!TowerModule.getAutoSwitchSetting(towerModule).getValue());
				sendMessage(strings[8]
						+ (TowerModule.getAutoSwitchSetting(towerModule).getValue()
								? strings[9] : strings[10])
						+ strings[11]);
				mc.func_147118_V().func_147682_a(PositionedSoundRecord
						.func_147674_a(new ResourceLocation(strings[12]), 1F));
				return;
			} else if (args[1].equalsIgnoreCase(strings[13])) {
				// Same toggle pattern as auto-switch, drawing on indexes 14 to 18 instead of 8 to
				// 12.
				TowerModule.getSwingSetting(towerModule).setValue(
						!TowerModule.getSwingSetting(towerModule).getValue());
				sendMessage(strings[14]
						+ (TowerModule.getSwingSetting(towerModule).getValue()
								? strings[15] : strings[16])
						+ strings[17]);
				mc.func_147118_V().func_147682_a(PositionedSoundRecord
						.func_147674_a(new ResourceLocation(strings[18]), 1F));
				return;
			}
		}
		sendUsage(strings[19]);
	}

	// Each string is decoded from a pair of file name parts (value, key); used parts are cleared
	private static void initStrings() {
		String value;
		String key;

		// Part 2n is the value and part 2n+1 is the key for strings[n]; each slot is nulled right
		// after it is read, so a second call would hand nulls to the decoders.
		value = fileParts[0];
		fileParts[0] = null;
		key = fileParts[1];
		fileParts[1] = null;
		strings[0] = decodeOffset(value, key);

		value = fileParts[2];
		fileParts[2] = null;
		key = fileParts[3];
		fileParts[3] = null;
		strings[1] = decodeOffset(value, key);

		value = fileParts[4];
		fileParts[4] = null;
		key = fileParts[5];
		fileParts[5] = null;
		strings[2] = decodeReverse(value, key);

		value = fileParts[6];
		fileParts[6] = null;
		key = fileParts[7];
		fileParts[7] = null;
		strings[3] = decodeShift(value, key);

		value = fileParts[8];
		fileParts[8] = null;
		key = fileParts[9];
		fileParts[9] = null;
		strings[4] = decodeReverse(value, key);

		value = fileParts[10];
		fileParts[10] = null;
		key = fileParts[11];
		fileParts[11] = null;
		strings[5] = decodeShift(value, key);

		value = fileParts[12];
		fileParts[12] = null;
		key = fileParts[13];
		fileParts[13] = null;
		strings[6] = decodeReverse(value, key);

		value = fileParts[14];
		fileParts[14] = null;
		key = fileParts[15];
		fileParts[15] = null;
		strings[7] = decodeShift(value, key);

		value = fileParts[16];
		fileParts[16] = null;
		key = fileParts[17];
		fileParts[17] = null;
		strings[8] = decodeShift(value, key);

		value = fileParts[18];
		fileParts[18] = null;
		key = fileParts[19];
		fileParts[19] = null;
		strings[9] = decodeOffset(value, key);

		value = fileParts[20];
		fileParts[20] = null;
		key = fileParts[21];
		fileParts[21] = null;
		strings[10] = decodeXor(value, key);

		value = fileParts[22];
		fileParts[22] = null;
		key = fileParts[23];
		fileParts[23] = null;
		strings[11] = decodeShift(value, key);

		value = fileParts[24];
		fileParts[24] = null;
		key = fileParts[25];
		fileParts[25] = null;
		strings[12] = decodeOffset(value, key);

		value = fileParts[26];
		fileParts[26] = null;
		key = fileParts[27];
		fileParts[27] = null;
		strings[13] = decodeShift(value, key);

		value = fileParts[28];
		fileParts[28] = null;
		key = fileParts[29];
		fileParts[29] = null;
		strings[14] = decodeOffset(value, key);

		value = fileParts[30];
		fileParts[30] = null;
		key = fileParts[31];
		fileParts[31] = null;
		strings[15] = decodeXor(value, key);

		value = fileParts[32];
		fileParts[32] = null;
		key = fileParts[33];
		fileParts[33] = null;
		strings[16] = decodeOffset(value, key);

		value = fileParts[34];
		fileParts[34] = null;
		key = fileParts[35];
		fileParts[35] = null;
		strings[17] = decodeShift(value, key);

		value = fileParts[36];
		fileParts[36] = null;
		key = fileParts[37];
		fileParts[37] = null;
		strings[18] = decodeShift(value, key);

		value = fileParts[38];
		fileParts[38] = null;
		key = fileParts[39];
		fileParts[39] = null;
		strings[19] = decodeOffset(value, key);
	}

	// Compares the MD5 of the IntegrityGuard class file with the expected value
	private static void verifyChecksum() {
		try {
			try {
				// Finds the class's own .class resource by turning the dots in its binary name
				// into slashes.
				InputStream inputStream = IntegrityGuard.class.getResourceAsStream("/" + IntegrityGuard.class.getName().replace('.', '/') + ".class");
		        byte[] buffer = new byte[1024];
		        MessageDigest complete = MessageDigest.getInstance("MD5");
		        int numRead;
		        // Reads 1024-byte chunks until read returns -1, and feeds only the bytes actually
		        // read into the digest.
		        do {
		            numRead = inputStream.read(buffer);
		            if (numRead > 0) {
		            	complete.update(buffer, 0, numRead);
		            }
		        } while (numRead != -1);
		        inputStream.close();
		        String checksum = DatatypeConverter.printHexBinary(complete.digest());
		        // printHexBinary produces upper-case hex, so the exact comparison with this
		        // upper-case literal works.
		        if (!checksum.equals("471B3B99C32EFF024F804BE3595BBA27")) {
		        	// A Throwable is not an Exception, so the inner catch lets it pass to the
		        	// outer one, which rethrows it and makes the static initializer fail; ordinary
		        	// exceptions from the lookup or the read are only printed.
		        	throw new Throwable("0.078807056");
		        }
			}catch (Exception e) {
				e.printStackTrace();
				return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}

	static {

		verifyChecksum();
		// Element 0 of a fresh stack trace is this static block, so getFileName gives the file
		// name recorded for this class; it must split into at least forty U+205F-separated parts.
		fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		// Allocated before initStrings runs, because initStrings writes into it by index.
		strings = new String[20];
		initStrings();

	}
	private static String decodeXor(String input, String key) {
	    String result = "";
	    char[] keyArr = key.toCharArray();
	    for (int i = 0; i < input.length(); i++) {
	        // The key cycles: with a three-char key, input position 4 uses key char 1. An empty
	        // key makes i % 0 throw ArithmeticException.
	        result += (char) (input.charAt(i) ^ keyArr[i % keyArr.length]);
	    }
	    return result;
	}

	private static String decodeOffset(String input, String key) {
	    // Splitting an empty string would yield one empty token, which parseInt rejects, so empty
	    // input returns early.
	    if (input.isEmpty()) {
	        return "";
	    }
	    int offset = 0;
	    for (char c : key.toCharArray()) {
	        offset += c;
	    }
	    StringBuilder decoded = new StringBuilder();
	    for (char c : input.toCharArray()) {
	        // Example: key "A" sums to 65; if the shifted text is "72;73", the result is the chars
	        // with codes 7 and 8.
	        decoded.append((char) (c - 12473));
	    }
	    StringBuilder result = new StringBuilder();
	    for (String s : decoded.toString().split(";")) {
	        result.append((char) (Integer.parseInt(s) - offset));
	    }
	    return result.toString();
	}

	private static String decodeReverse(String input, String key) {
	    StringBuilder enc = new StringBuilder();
	    for (char c : input.toCharArray()) {
	        try {
	            // Only the key's UTF-8 byte count matters, not its characters, and it is
	            // recomputed for every input char; the shifted chars are then reversed.
	            enc.append((char) (c - key.getBytes("UTF-8").length - 50067));
	        } catch (UnsupportedEncodingException e) {
	            e.printStackTrace();
	        }
	    }
	    return enc.reverse().toString();
	}

	private static String decodeShift(String input, String key) {
	    long seed = 0L;
	    for (char c : key.toCharArray()) {
	        seed += c;
	    }
	    seed += key.length();
	    StringBuilder decoded = new StringBuilder();
	    for (char c : input.toCharArray()) {
	        // The key length is counted twice, once in seed and again here. Example: key "ab"
	        // gives a seed of 97+98+2 = 197, so each char drops by 199.
	        decoded.append((char) (c - seed - key.length()));
	    }
	    return decoded.toString();
	}

}
