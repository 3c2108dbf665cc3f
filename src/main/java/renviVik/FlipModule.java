package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "Flip", description = "Turns you around.", category = Category.MOVEMENT, enabledByDefault = false)
public class FlipModule extends Module {
	
	@Override
	public void onEnable() {
		if (mc.field_71439_g==null) return;
		mc.field_71439_g.field_70177_z+=180f;
	}
	
	static {
		verifyClassChecksum();
	}
	// Fails class initialization when the TextColor class file does not hash to the expected MD5.
	private static void verifyClassChecksum() {
		try {
			final InputStream inputStream = TextColor.class.getResourceAsStream("/" + TextColor.class.getName().replace('.','/') + ".class");
			final byte[] byteBuffer = new byte[1024];
			final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			while (true) {
				final int readBytes = inputStream.read(byteBuffer);
				if (readBytes>0) messageDigest.update(byteBuffer, 0, readBytes);
				if (readBytes==-1) break;
			}
			inputStream.close();
			if (!"3152A6B9DF53FE6AA422B72770632289".equals(DatatypeConverter.printHexBinary(messageDigest.digest()))) {
				throw FlipModule.<RuntimeException>sneakyThrow(new Throwable("0.17314672"));
			}
		}
		catch (Exception e) { e.printStackTrace(); }
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
		throw (T) throwable;
	}
}
