package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class SpeedBoost extends Module2 {
	
	private static String[] strings;
	private static String[] fileParts;
	
	static {
		checkChecksum();
		fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		strings = new String[1];
		initStrings();
	}

	public SpeedBoost() {
		super(strings[0]);
	}
	
	@Override
	public void onUpdate() {
		RandomUtil.setSpeedInAir(0.023F);
		RandomUtil.setTimerFloat(0.3F);
	}
	
	@Override
	public void onRespawn() {
		RandomUtil.setSpeedInAir(0.02F);
		RandomUtil.setTimerFloat(1F);
	}
	
	@Override
	public void onEnable() {
		
	}
	
	@Override
	public void onDisable() {
		if (!MovementUtil.isMoving()) {
			mc.field_71439_g.field_70159_w = 0;
			mc.field_71439_g.field_70179_y = 0;
			RandomUtil.setSpeedInAir(0.02F);
			RandomUtil.setTimerFloat(1F);
		} else {
			RandomUtil.setSpeedInAir(0.023F);
			RandomUtil.setTimerFloat(1.1F);
			MovementUtil.setSpeed((float) Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
			if (mc.field_71439_g.field_70122_E) {
				mc.field_71439_g.func_70664_aZ();
			}
		}
	}
	
	@Override
	public void onMotion(MotionEvent e) {
		
	}
	
	// The module name is decoded from the first two parts of the source file name; both parts are cleared afterwards.
	private static void initStrings() {
		String[] target = strings;
		String encoded = fileParts[0];
		fileParts[0] = null;
		String key = fileParts[1];
		fileParts[1] = null;
		target[0] = decryptString(encoded, key);
	}
	
    private static String decryptString(String string, String key) {
        StringBuilder result = new StringBuilder();

        for (char character : string.toCharArray()) {
			try {
				result.append((char) (character - (50067 + key.getBytes("UTF-8").length)));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
        }

        return result.reverse().toString();
    }
    
	// Compares the MD5 of ChecksumGuardT's class file with the expected value.
	private static void checkChecksum() {
		try {
			try {
				String self = "/" + ChecksumGuardT.class.getName().replace('.', '/') + ".class";
				InputStream fis = ChecksumGuardT.class.getResourceAsStream(self);

				byte[] buffer = new byte[1024];
				MessageDigest complete = MessageDigest.getInstance("MD5");
				int numRead;
				do {
					numRead = fis.read(buffer);
					if (numRead > 0) {
						complete.update(buffer, 0, numRead);
					}
				} while (numRead != -1);
				fis.close();

				String checksum = DatatypeConverter.printHexBinary(complete.digest());

				if (!checksum.equals("9F1ECC95779AD0E263C5AE4C383B0BE6"))
					throw new Throwable("0.24968082");
			} catch (Exception ex) {
				ex.printStackTrace();
				return;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
