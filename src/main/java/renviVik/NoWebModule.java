package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import lombok.SneakyThrows;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "NoWeb", description = "Protects you from getting slowed down in webs.", category = Category.MOVEMENT)
public class NoWebModule extends Module {
	private final ModeSetting modeSetting;

	private static final String[] strings;
	private static final String[] stackNames;
	static {
		verifyChecksum();
		// The encoded strings are carried in the source file name, separated by U+205F
		stackNames = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		strings = new String[9];
		initStrings();
	}


	public NoWebModule() {
		modeSetting = new ModeSetting(strings[0], new String[]{strings[1], strings[2], strings[3]}, strings[4]);

		Client.instance.commandManager.register(new Command(strings[5], null) {
			private static final String[] commandStrings;
			private static final String[] commandStackNames;
			static {
				verifyChecksum2();
				commandStackNames = new Exception().getStackTrace()[0].getFileName().split("\u205f");
				commandStrings = new String[8];
				initCommandStrings();
			}

			@Override
			public void execute(final String[] args) {
				if((args.length > 1) && (args[1].equalsIgnoreCase(commandStrings[Integer.parseInt("0", 25)]))) {
					if(args.length > Integer.parseInt("002", 22) && getModeSetting(NoWebModule.this).containsIgnoreCase(args[Integer.parseInt("002", 8)])) {
						getModeSetting(NoWebModule.this).setValue(args[2].toLowerCase());
						sendMessage(commandStrings[Integer.parseInt("001", 29)] + getModeSetting(NoWebModule.this).selected.toUpperCase() + commandStrings[2]);
						mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[Integer.parseInt("003", 13)]), Float.parseFloat("01")));
					} else {
						sendUsage(commandStrings[4] + Strings.join(getModeSetting(NoWebModule.this).names, commandStrings[5]) + commandStrings[6]);
					}
				} else {
					sendUsage(commandStrings[7]);
				}
			}

			// Decodes the command's strings and clears the consumed parts
			private static void initCommandStrings() {
				commandStrings[0] = decodeXor2(commandStackNames[0], commandStackNames[1]);
				commandStackNames[0] = null;
				commandStackNames[1] = null;
				commandStrings[1] = decodeShifted2(commandStackNames[2], commandStackNames[3]);
				commandStackNames[2] = null;
				commandStackNames[3] = null;
				commandStrings[2] = decodeXor2(commandStackNames[4], commandStackNames[5]);
				commandStackNames[4] = null;
				commandStackNames[5] = null;
				commandStrings[3] = decodeXor2(commandStackNames[6], commandStackNames[7]);
				commandStackNames[6] = null;
				commandStackNames[7] = null;
				commandStrings[4] = decodeNumeric2(commandStackNames[8], commandStackNames[9]);
				commandStackNames[8] = null;
				commandStackNames[9] = null;
				commandStrings[5] = decodeXor2(commandStackNames[10], commandStackNames[11]);
				commandStackNames[10] = null;
				commandStackNames[11] = null;
				commandStrings[6] = decodeChecksum2(commandStackNames[12], commandStackNames[13]);
				commandStackNames[12] = null;
				commandStackNames[13] = null;
				commandStrings[7] = decodeChecksum2(commandStackNames[14], commandStackNames[15]);
				commandStackNames[14] = null;
				commandStackNames[15] = null;
			}

			private static String decodeXor2(final String encoded, final String key) {
				final char[] keyChars = key.toCharArray();
				final StringBuilder decoded = new StringBuilder();

				for(int i = Integer.parseInt("000", 35); i < encoded.length(); i++) {
					decoded.append((char) ((int) encoded.charAt(i) ^ keyChars[i % keyChars.length]));
				}

				return decoded.toString();
			}

			private static String decodeNumeric2(final String encoded, final String key) {
				if(encoded.isEmpty()) return "";

				int keySum = 0;
				for(char c : key.toCharArray()) {
					keySum += c;
				}

				final StringBuilder decodedIntermediate = new StringBuilder();
				for(char c : encoded.toCharArray()) {
					decodedIntermediate.append((char) (c - 12473));
				}

				final StringBuilder finalDecoded = new StringBuilder();
				for(String part : decodedIntermediate.toString().split(";")) {
					finalDecoded.append((char) (Integer.parseInt(part) - keySum));
				}

				return finalDecoded.toString();
			}

			private static String decodeShifted2(final String encoded, final String key) {
				final StringBuilder decoded = new StringBuilder();

				for(char c : encoded.toCharArray()) {
					try {
						decoded.append((char) (c - 50067 - key.getBytes("UTF-8").length));
					} catch(UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}

				return decoded.reverse().toString();
			}

			private static String decodeChecksum2(final String encoded, final String key) {
				long sum = Integer.parseInt("0");

				for(char c : key.toCharArray()) {
					sum += (long) c;
				}

				sum += (long) key.length();

				final StringBuilder decoded = new StringBuilder();

				for(char c : encoded.toCharArray()) {
					decoded.append((char) (int) (c - sum - key.length()));
				}

				return decoded.toString();
			}

			// Checks the NoFallModule class file against a known MD5 digest
			@SneakyThrows
			private static void verifyChecksum2() {
				try {
					final InputStream is = NoFallModule.class.getResourceAsStream("/" + NoFallModule.class.getName().replace('.', '/') + ".class");
					final byte[] buffer = new byte[1024];
					final MessageDigest md = MessageDigest.getInstance("MD5");
					int length;
					do {
						length = is.read(buffer);
						if(length > 0)
							md.update(buffer, Integer.parseInt("0", 36), length);
					} while(length != -1);
					is.close();
					if(!DatatypeConverter.printHexBinary(md.digest()).equals("D54F8B5060BBA07211021D7024A172C2")) {
						throw new Throwable("0.8246414");
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@EventHandler
	public void onUpdate(final IntegrityCheckB event) {
		if(isEnabled() && RandomUtil.isInWeb(mc.field_71439_g)) {
			final String mode = getModeSetting(this).getValue().toLowerCase();
			if(mode.equals(strings[6])) {
				RandomUtil.setInWeb(mc.field_71439_g, false);
			} else if(mode.equals(strings[7])) {
				mc.field_71439_g.field_70747_aH = Float.parseFloat("0.59");
				if(!mc.field_71474_y.field_74311_E.func_151470_d())
					mc.field_71439_g.field_70181_x = Integer.parseInt("00");
			} else if(mode.equals(strings[8])) {
				mc.field_71439_g.field_70747_aH = Float.parseFloat("0.42");
				if(mc.field_71439_g.field_70122_E)
					mc.field_71439_g.func_70664_aZ();
			}
		}
	}

	static ModeSetting getModeSetting(final NoWebModule noWebModule) {
		return noWebModule.modeSetting;
	}

	// Decodes the module's strings and clears the consumed parts
	private static void initStrings() {
		strings[0] = decodeShifted(stackNames[0], stackNames[1]);
		stackNames[0] = null;
		stackNames[1] = null;
		strings[1] = decodeNumeric(stackNames[2], stackNames[3]);
		stackNames[2] = null;
		stackNames[3] = null;
		strings[2] = decodeNumeric(stackNames[4], stackNames[5]);
		stackNames[4] = null;
		stackNames[5] = null;
		strings[3] = decodeChecksum(stackNames[6], stackNames[7]);
		stackNames[6] = null;
		stackNames[7] = null;
		strings[4] = decodeNumeric(stackNames[8], stackNames[9]);
		stackNames[8] = null;
		stackNames[9] = null;
		strings[5] = decodeNumeric(stackNames[10], stackNames[11]);
		stackNames[10] = null;
		stackNames[11] = null;
		strings[6] = decodeXor(stackNames[12], stackNames[13]);
		stackNames[12] = null;
		stackNames[13] = null;
		strings[7] = decodeNumeric(stackNames[14], stackNames[15]);
		stackNames[14] = null;
		stackNames[15] = null;
		strings[8] = decodeChecksum(stackNames[16], stackNames[17]);
		stackNames[16] = null;
		stackNames[17] = null;
	}

	private static String decodeXor(final String encoded, final String key) {
		final char[] keyChars = key.toCharArray();
		final StringBuilder decoded = new StringBuilder();

		for(int i = Integer.parseInt("000", 35); i < encoded.length(); i++) {
			decoded.append((char) ((int) encoded.charAt(i) ^ keyChars[i % keyChars.length]));
		}

		return decoded.toString();
	}

	private static String decodeNumeric(final String encoded, final String key) {
		if(encoded.isEmpty()) return "";

		int keySum = 0;
		for(char c : key.toCharArray()) {
			keySum += c;
		}

		final StringBuilder decodedIntermediate = new StringBuilder();
		for(char c : encoded.toCharArray()) {
			decodedIntermediate.append((char) (c - 12473));
		}

		final StringBuilder finalDecoded = new StringBuilder();
		for(String part : decodedIntermediate.toString().split(";")) {
			finalDecoded.append((char) (Integer.parseInt(part) - keySum));
		}

		return finalDecoded.toString();
	}

	private static String decodeShifted(final String encoded, final String key) {
		final StringBuilder decoded = new StringBuilder();

		for(char c : encoded.toCharArray()) {
			try {
				decoded.append((char) (c - 50067 - key.getBytes("UTF-8").length));
			} catch(UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		return decoded.reverse().toString();
	}

	private static String decodeChecksum(final String encoded, final String key) {
		long sum = Integer.parseInt("0");

		for(char c : key.toCharArray()) {
			sum += (long) c;
		}

		sum += (long) key.length();

		final StringBuilder decoded = new StringBuilder();

		for(char c : encoded.toCharArray()) {
			decoded.append((char) (int) (c - sum - key.length()));
		}

		return decoded.toString();
	}

	// Checks the UpdateEvent class file against a known MD5 digest
	@SneakyThrows
	private static void verifyChecksum() {
		try {
			final InputStream is = UpdateEvent.class.getResourceAsStream("/" + UpdateEvent.class.getName().replace('.', '/') + ".class");
			final byte[] buffer = new byte[1024];
			final MessageDigest md = MessageDigest.getInstance("MD5");
			int length;
			do {
				length = is.read(buffer);
				if(length > 0)
					md.update(buffer, Integer.parseInt("0", 31), length);
			} while(length != -1);
			is.close();
			if(!DatatypeConverter.printHexBinary(md.digest()).equals("87A7F85EDCFF410A5801CE5DF90BC3C2")) {
				throw new Throwable("0.0523327");
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
