package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class SpeedStrafe extends Module2 {
	
	private static String[] strings;
	private static String[] fileParts;

	static {
		checkIntegrity();
		fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		strings = new String[1];
		initStrings();
	}

	public SpeedStrafe() {
		super(strings[0]);
	}
	
	@Override
	public void onEnable() {
		if (!(mc.field_71439_g.field_70122_E == true) || mc.field_71439_g.field_71158_b.field_78901_c)
			;
		else {
			mc.field_71439_g.field_70181_x += 0.1;
			mc.field_71439_g.field_70159_w *= 1.8;
			mc.field_71439_g.field_70179_y *= 1.8;
			double speed = Math.sqrt(Math.pow(mc.field_71439_g.field_70159_w, 2) + Math.pow(mc.field_71439_g.field_70179_y, 2));
			double maxSpeed = 0.66;
			// Clamp the horizontal speed to maxSpeed
			if (speed > maxSpeed) {
				mc.field_71439_g.field_70159_w = mc.field_71439_g.field_70159_w / speed * maxSpeed;
				mc.field_71439_g.field_70179_y = mc.field_71439_g.field_70179_y / speed * maxSpeed;
			}
		}
		MovementUtil.setSpeed((float) Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
	}
	
	@Override
	public void onDisable() {
		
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
    
	// Compares the MD5 of IntegrityVariant's class file with the expected value.
	private static void checkIntegrity() {
		try {
			try {
				String self = "/" + IntegrityVariant.class.getName().replace('.', '/') + ".class";
				InputStream fis = IntegrityVariant.class.getResourceAsStream(self);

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

				if (!checksum.equals("5F69A1D6303EFB1D4BA31EF7A621B74F"))
					throw new Throwable("0.7313823");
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
