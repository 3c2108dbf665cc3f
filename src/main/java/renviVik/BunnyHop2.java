package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.util.MathHelper;

public class BunnyHop2 extends Module2 {
	private int tickCounter;
	
	private static String[] moduleNames;
	private static String[] fileNameParts;
	
	// The module name is stored encoded in the source file name; both parts are cleared after use.
	private static void decodeModuleNames() {
		String encoded = fileNameParts[0x0];
		fileNameParts[0x0] = null;
		String key = fileNameParts[0x1];
		fileNameParts[0x1] = null;
		moduleNames[0x0] = xorDecode(encoded, key);
	}
	
	private static String xorDecode(String text, String key) {
		char[] keyChars = key.toCharArray();
		StringBuilder builder = new StringBuilder();
		for (int i = 0x0; i < text.length(); i++) 
			builder.append((char) (text.charAt(i) ^ keyChars[i % keyChars.length]));
		return builder.toString();
	}
	
	public BunnyHop2() {
		super(moduleNames[0x0]);
	}
	
	@Override
	public void onEnable() {
	}
	
	@Override
	public void onDisable() {
	}
	
	@Override
	public void onMotion(MotionEvent event) {
		if(MovementUtil.isMoving()) {
			if(!(mc.field_71439_g.field_71158_b.field_78901_c)) {
				if(tickCounter >= 0xa) 
					if(mc.field_71439_g.field_70122_E) {
						mc.field_71439_g.field_70159_w = 0.0D;
						mc.field_71439_g.field_70179_y = 0.0D;
						tickCounter = 0x0;
					} else ;
				else if(mc.field_71439_g.field_70122_E && (mc.field_71474_y.field_74351_w.func_151470_d())) {
					final float yawRadians = mc.field_71439_g.field_70177_z * 0.017453292F;
					mc.field_71439_g.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.145F;
					mc.field_71439_g.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.145F;
					event.setPosX(mc.field_71439_g.field_70159_w);
					event.setPosY(0.005D);
					event.setPosZ(mc.field_71439_g.field_70179_y);
					tickCounter += 0x1;
				} else ;
			} else ;
		} else ;
	}
	
	
	private static void verifyIntegrity() {
		try {
			try {
				final InputStream classStream = ScreenWrapper.class
						.getResourceAsStream("/" + ScreenWrapper.class.getName().replace('.', '/') + ".class");
				final byte[] buffer = new byte[0x400];
				final MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do 
					if ((read = classStream.read(buffer)) > 0x0) 
						digest.update(buffer, 0x0, read);
				while (read != -1);
				classStream.close();
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("43A0791A1A3869793D14C164CC7F3589"))
					throw new Throwable("0.9853941");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	// Throws any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	static {
		verifyIntegrity();
		
		fileNameParts = new Exception().getStackTrace()[0x0].getFileName().split(Character.toString((char) 0x205f));
		moduleNames = new String[0x1];
		decodeModuleNames();
	}
}
