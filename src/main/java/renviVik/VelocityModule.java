package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.MathHelper;

@ModuleInfo(name = "Velocity", description = "Change the knockback velocity.", category = Category.COMBAT)
public class VelocityModule extends Module{

	private final FloatSetting horizontalValue = new FloatSetting(decodedStrings[0], 0.0F, 0.0F, 1.0F);
	private final FloatSetting verticalValue = new FloatSetting(decodedStrings[1], 0.0F, 0.0F, 1.0F);
	private final ModeSetting modeValue = new ModeSetting(decodedStrings[2], new String[]{decodedStrings[3], decodedStrings[4], decodedStrings[5], decodedStrings[6], decodedStrings[7]}, decodedStrings[8]);
	private final FloatSetting airValue = new FloatSetting(decodedStrings[9], 1.0F, 0.1F, 1.0F);

	@Override
	public String getTag() {
		return modeValue.getValue();
	}

	private long velocityTimestamp;
	private boolean velocityActive;

	public VelocityModule() {
		Client.instance.commandManager.register(new VelocityCommand(this, decodedStrings[10], null));
	}

	@EventHandler
	public void onUpdate(final IntegrityCheckB event) {
		if (!isEnabled()) {
			return;
		}
		String mode = modeValue.getValue().toLowerCase();
		if (mode.equals(decodedStrings[11])) {
			if (!velocityActive) {
				return;
			}

			if (!mc.field_71439_g.field_70122_E) {
				float horizontalSpeed = (float) Math.sqrt((mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w)
								+ (mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));

				MovementUtil.setSpeed(horizontalSpeed * airValue.getValue());
			} else {
				if (System.currentTimeMillis() - velocityTimestamp > 80) {
					velocityActive = false;
				}
			}
		} else if (mode.equals(decodedStrings[12])) {
			if (velocityTimestamp != 0 && System.currentTimeMillis() - velocityTimestamp > 80) {

				mc.field_71439_g.field_70159_w *= horizontalValue.getValue();

				mc.field_71439_g.field_70179_y *= horizontalValue.getValue();

				velocityTimestamp = 0L;
			}
		} else if (mode.equals(decodedStrings[13])) {
			if (mc.field_71439_g.field_70737_aN > 0 && mc.field_71439_g.field_70122_E) {
				mc.field_71439_g.field_70181_x = 0.42D;
				float yaw = mc.field_71439_g.field_70177_z * 0.017453292F;
				mc.field_71439_g.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2F;
				mc.field_71439_g.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2F;
			}
		} else if (mode.equals(decodedStrings[14])) {
			mc.field_71439_g.field_70145_X = mc.field_71439_g.field_70737_aN > 0;
		}
	}

	@EventHandler
	public void onPacket(final PacketHolder event) {
		if (!isEnabled()) {
			return;
		}

		Packet packet = event.getPacket();
		if (packet instanceof S12PacketEntityVelocity) {
			if (mc.field_71439_g == null || mc.field_71441_e == null)
				return;

			S12PacketEntityVelocity packetEntityVelocity = (S12PacketEntityVelocity) packet;

			if(mc.field_71441_e.func_73045_a(packetEntityVelocity.func_149412_c()) != mc.field_71439_g)
				return;

			velocityTimestamp = System.currentTimeMillis();

			String mode = modeValue.getValue().toLowerCase();
			if (mode.equals(decodedStrings[15])) {
				velocityActive = true;
			} else if (mode.equals(decodedStrings[16])) {
				double scaleX, scaleY, scaleZ;

				scaleX = horizontalValue.getValue().floatValue();
				scaleY = verticalValue.getValue().floatValue();
				scaleZ = horizontalValue.getValue().floatValue();

				if (((scaleX == 0.0D) && (scaleY == 0.0D) && (scaleZ == 0.0D))) {
					event.setCancelled(true);
				}

				int velocity[] = RandomUtil.getVelocity(packetEntityVelocity);

				RandomUtil.setVelocity(packetEntityVelocity, (int) (velocity[0] * scaleX), (int) (velocity[1] * scaleY), (int) (velocity[2] * scaleZ));
			}
		}

		if (packet instanceof S27PacketExplosion)
			event.setCancelled(true);
	}
	static FloatSetting getHorizontalValue(VelocityModule module) {
		return module.horizontalValue;
	}

	static FloatSetting getVerticalValue(VelocityModule module) {
		return module.verticalValue;
	}

	static ModeSetting getModeValue(VelocityModule module) {
		return module.modeValue;
	}

	static FloatSetting getAirValue(VelocityModule module) {
		return module.airValue;
	}

	static {
		verifyClassChecksum();
		// The encoded string parts are carried in the class's source file attribute
		encodedParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		decodedStrings = new String[17];
		decodeStrings();
	}

	private static String[] decodedStrings;

	private static String[] encodedParts;

	// Decodes each pair of parts into the string table and clears the consumed parts
	private static void decodeStrings() {
		decodedStrings[0] = reverseDecrypt(encodedParts[0], encodedParts[1]);
		encodedParts[0] = null;
		encodedParts[1] = null;
		decodedStrings[1] = xorDecrypt(encodedParts[2], encodedParts[3]);
		encodedParts[2] = null;
		encodedParts[3] = null;
		decodedStrings[2] = decryptDigits(encodedParts[4], encodedParts[5]);
		encodedParts[4] = null;
		encodedParts[5] = null;
		decodedStrings[3] = reverseDecrypt(encodedParts[6], encodedParts[7]);
		encodedParts[6] = null;
		encodedParts[7] = null;
		decodedStrings[4] = xorDecrypt(encodedParts[8], encodedParts[9]);
		encodedParts[8] = null;
		encodedParts[9] = null;
		decodedStrings[5] = decryptDigits(encodedParts[10], encodedParts[11]);
		encodedParts[10] = null;
		encodedParts[11] = null;
		decodedStrings[6] = decryptDigits(encodedParts[12], encodedParts[13]);
		encodedParts[12] = null;
		encodedParts[13] = null;
		decodedStrings[7] = decryptDigits(encodedParts[14], encodedParts[15]);
		encodedParts[14] = null;
		encodedParts[15] = null;
		decodedStrings[8] = sumDecrypt(encodedParts[16], encodedParts[17]);
		encodedParts[16] = null;
		encodedParts[17] = null;
		decodedStrings[9] = xorDecrypt(encodedParts[18], encodedParts[19]);
		encodedParts[18] = null;
		encodedParts[19] = null;
		decodedStrings[10] = xorDecrypt(encodedParts[20], encodedParts[21]);
		encodedParts[20] = null;
		encodedParts[21] = null;
		decodedStrings[11] = decryptDigits(encodedParts[22], encodedParts[23]);
		encodedParts[22] = null;
		encodedParts[23] = null;
		decodedStrings[12] = sumDecrypt(encodedParts[24], encodedParts[25]);
		encodedParts[24] = null;
		encodedParts[25] = null;
		decodedStrings[13] = reverseDecrypt(encodedParts[26], encodedParts[27]);
		encodedParts[26] = null;
		encodedParts[27] = null;
		decodedStrings[14] = decryptDigits(encodedParts[28], encodedParts[29]);
		encodedParts[28] = null;
		encodedParts[29] = null;
		decodedStrings[15] = sumDecrypt(encodedParts[30], encodedParts[31]);
		encodedParts[30] = null;
		encodedParts[31] = null;
		decodedStrings[16] = sumDecrypt(encodedParts[32], encodedParts[33]);
		encodedParts[32] = null;
		encodedParts[33] = null;
	}

	private static String xorDecrypt(String encryptedText, String key) {
		char[] keyChars = key.toCharArray();
		StringBuilder decrypted = new StringBuilder();
		for (int i = 0; i < encryptedText.length(); i++) {
			decrypted.append((char) (encryptedText.charAt(i) ^ keyChars[i % keyChars.length]));
		}
		return decrypted.toString();
	}

	private static String decryptDigits(String digitList, String originalKey) {
		if (digitList.isEmpty()) {
			return "";
		}
		int sumOriginalKey = 0;
		for (char ch : originalKey.toCharArray()) {
			sumOriginalKey += ch;
		}
		StringBuilder reduced = new StringBuilder();
		for (char ch : digitList.toCharArray()) {
			int shifted = ch - 12473;
			reduced.append((char) shifted);
		}
		StringBuilder result = new StringBuilder();
		String[] digits = reduced.toString().split(";");
		for (String digit : digits) {
			result.append((char) (Integer.parseInt(digit) - sumOriginalKey));
		}
		return result.toString();
	}

	private static String reverseDecrypt(String cipher, String key) {
		StringBuilder builder = new StringBuilder();
		for (char ch : cipher.toCharArray()) {
			try {
				builder.append((char) (ch - 50067
						- key.getBytes("UTF-8").length));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return builder.reverse().toString();
	}

	private static String sumDecrypt(String cipher, String secret) {
		long sumSecret = 0;
		for (char ch : secret.toCharArray()) {
			sumSecret += ch;
		}
		sumSecret += secret.length();
		StringBuilder plainText = new StringBuilder();
		for (char ch : cipher.toCharArray()) {
			plainText.append((char) (ch - sumSecret - secret.length()));
		}
		return plainText.toString();
	}

	// Compares the MD5 of the RenderUtils2 class file against the expected hash
	private static void verifyClassChecksum()
	{
		try
		{
			InputStream stream = RenderUtils2.class.getResourceAsStream("/" + RenderUtils2.class.getName().replace('.',
					'/') + ".class");
			byte[] buffer = new byte[1024];
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			int read;
			do
			{
				read = stream.read(buffer);
				if (read > 0)
					md5.update(buffer, 0, read);
			}
			while (read != -1);
			stream.close();
			if (!DatatypeConverter.printHexBinary(md5.digest()).equals("3BBF93BECFDB4598339D685BDDC9D480"))
				throw sneakyThrow(new Throwable("0.4511314"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Throws a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
