package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class ModeCommand extends Command {

	final StorageESP module;

	ModeCommand(StorageESP module, String name, String[] aliases) {
		super(name, aliases);
		this.module = module;
	}

	@Override
	public void execute(String[] args) {
		if (args.length > 1 && args[1].equalsIgnoreCase(strings[0])) {
			if (args.length > 2 && StorageESP.getMode(module).containsIgnoreCase(args[2])) {
				StorageESP.getMode(module).setValue(args[2].toLowerCase());
				sendMessage(strings[1] + StorageESP.getMode(module).selected.toUpperCase() + strings[2]);
				mc.func_147118_V()
						.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[3]), 1F));
			} else
				sendUsage(strings[4] + Strings.join(StorageESP.getMode(module).names, strings[5]) + strings[6]);
			return;
		}
		sendUsage(strings[7]);
	}
	private static String[] strings;
	private static String[] encoded;
	
	static {
		verifyChecksum();
		// The encoded string parts are carried in the source file name attribute, separated by U+205F
		encoded = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		strings = new String[8];
		initStrings();
	}

	private static void initStrings() {
		strings[0] = decodeShifted(encoded[0], encoded[1]);
		strings[1] = reverseShift(encoded[2], encoded[3]);
		strings[2] = xorDecode(encoded[4], encoded[5]);
		strings[3] = decodeShifted(encoded[6], encoded[7]);
		strings[4] = decodeShifted(encoded[8], encoded[9]);
		strings[5] = decodeSumShift(encoded[10], encoded[11]);
		strings[6] = xorDecode(encoded[12], encoded[13]);
		strings[7] = decodeShifted(encoded[14], encoded[15]);
	}

	private static String xorDecode(String s, String key) {
		char[] keyArray = key.toCharArray();
		StringBuilder decodedString = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			decodedString.append((char) (s.charAt(i) ^ keyArray[i % keyArray.length]));

		}
		return decodedString.toString();

	}
	
	// Characters are shifted numbers separated by ';', each offset by the key's character sum
	private static String decodeShifted(String encodedWithShift, String key) {
		if (encodedWithShift.isEmpty())
			return "";
	    
		int shiftKey = 0;
		for (char c : key.toCharArray()) {
	        shiftKey += c;
	    }

	    StringBuilder encodedWithoutKey = new StringBuilder();
	    for (char c : encodedWithShift.toCharArray()) {
	        encodedWithoutKey.append((char) (c - 0x30B9));
	    }
	    
	    StringBuilder decoded = new StringBuilder();
	    String[] numbers = encodedWithoutKey.toString().split(";");
	    for (String num : numbers) {
	        decoded.append((char) (Integer.parseInt(num) - shiftKey));
	    }
	    return decoded.toString();
	    
	}

	private static String reverseShift(String s, String key) {
		StringBuilder reversed = new StringBuilder();
		for (char c : s.toCharArray()) {
			try {
				reversed.append((char) (c - 50067 - key.getBytes("UTF-8").length));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return reversed.reverse().toString();
	}

	private static String decodeSumShift(String encoded, String key) {
		long sum = 0;
		for (char c : key.toCharArray()) {
			sum += (long) c;
		}
		sum += key.length();

		StringBuilder decoded = new StringBuilder();
		for (char c : encoded.toCharArray()) {
			decoded.append((char) ((c - sum - key.length())));
		}
		return decoded.toString();
	}
	
	// Fails class initialization when the hashed class file does not match the expected MD5
	private static void verifyChecksum() {
		try {
			String JarName = ClassIntegrity.class.getName().replace('.', '/');
			try {
				InputStream inputStream = ClassIntegrity.class
						.getResourceAsStream("/".concat(JarName).concat(".class"));
				byte[] buf = new byte[1024];
				MessageDigest createdDigest = MessageDigest.getInstance("MD5");
				int len;
				do {
					len = inputStream.read(buf);
					if (len > 0)
						createdDigest.update(buf, 0, len);
				} while (len != -1);

				inputStream.close();
				String checksum = DatatypeConverter.printHexBinary(createdDigest.digest());
				if (!checksum.equals("0E45BB0D1CD14275EA2EE9A7BAEAB502"))
					throw new Throwable("0.9652885");
			} catch (Exception e) {
				e.printStackTrace();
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
