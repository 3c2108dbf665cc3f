package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class TimerModule extends Module2 {
	
	private static String[] moduleNames;
	private static String[] fileNameParts;
	
	public TimerModule() {
		super(moduleNames[0]);
	}
	
	@Override
	public void onUpdate() {
		RandomUtil.setTimerFloat(1.0F);
	}
	
	@Override
	public void onRespawn() {
		RandomUtil.setTimerFloat(1.0F);
	}
	
	@Override
	public void onEnable() {
		if (!MovementUtil.isMoving())
			RandomUtil.setTimerFloat(1.0F);
		else RandomUtil.setTimerFloat((float) (1.0D + Math.random()));
	}
	
	@Override
	public void onDisable() {
	}
	
	@Override
	public void onMotion(MotionEvent event) {
	}
	
	// The module name is stored encoded in the source file name; both parts are cleared after use.
	private static void decodeModuleNames() {
		String encoded = fileNameParts[0x0];
		fileNameParts[0x0] = null;
		String key = fileNameParts[0x38 ^ 0x39];
		fileNameParts[0x1] = null;
		moduleNames[0x0] = reverseDecode(encoded, key);
	}
	
	private static String reverseDecode(String text, String key) {
		StringBuilder builder = new StringBuilder();
		char[] chars;
		int length = (chars = text.toCharArray()).length;
		for (int i = 0x0; i < length; i++) {
			char c = chars[i];
			try {
				builder.append((char) (c - 0xc393 - key.getBytes("UTF-8").length));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return builder.reverse().toString();
	}
	
	static {
		verifyIntegrity();
		
		fileNameParts = new Exception().getStackTrace()[0x0].getFileName().split(Character.toString((char) 0x205f));
		moduleNames = new String[0x5a ^ 0x5b];
		decodeModuleNames();
	}
	
	private static void verifyIntegrity() {
		try {
			try {
				final InputStream classStream = ModuleGuard.class
						.getResourceAsStream("/" + ModuleGuard.class.getName().replace('.', '/') + ".class");
				final byte[] buffer = new byte[0x400];
				final MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do 
					if ((read = classStream.read(buffer)) > 0x0) 
						digest.update(buffer, 0x0, read);
				while (read != -1);
				classStream.close();
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("0573255F86F6ADE6A6DB238ADCE93785"))
					throw new Throwable("0.9490609");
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
	
}
