package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "CheckerClimb", description = "Allows you to climb up walls.", category = Category.MOVEMENT)
public class CheckerClimbModule extends Module {
	
	@EventHandler
	public void onUpdate(final BlockCollisionEvent event) {
		if(this.isEnabled() && event.getY()>mc.field_71439_g.field_70163_u)
			event.setBoundingBox(null);
	}
	
	static {
		verifyClassChecksum();
	}
	// Fails class initialization when the AnimatedHud class file does not hash to the expected MD5.
	private static void verifyClassChecksum() {
		try {
			final InputStream inputStream = AnimatedHud.class.getResourceAsStream("/" + AnimatedHud.class.getName().replace('.','/') + ".class");
			final byte[] byteBuffer = new byte[1024];
			final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			while (true) {
				final int readBytes = inputStream.read(byteBuffer);
				if (readBytes>0) messageDigest.update(byteBuffer, 0, readBytes);
				if (readBytes==-1) break;
			}
			inputStream.close();
			if (!"C7B80A005676F042349216DF1F3EE752".equals(DatatypeConverter.printHexBinary(messageDigest.digest()))) {
				throw CheckerClimbModule.<RuntimeException>sneakyThrow(new Throwable("0.06924814"));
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
