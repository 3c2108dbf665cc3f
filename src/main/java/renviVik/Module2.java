package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public abstract class Module2 implements PacketListener{
	protected Minecraft mc = Minecraft.func_71410_x();
	public final String name;
	
	public Module2(String name) { this.name = name; }
	
	public abstract void onEnable();
	
	public abstract void onDisable();
	
	public abstract void onMotion(MotionEvent event);
	
	public void onTick() {
	}
	
	public void onUpdate() {
	}
	
	public void onRespawn() {
	}
	
	private static void verifyIntegrity() {
		try {
			try {
				final InputStream classStream = ChecksumGuard.class
						.getResourceAsStream("/" + ChecksumGuard.class.getName().replace('.', '/') + ".class");
				final byte[] buffer = new byte[0x400];
				final MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do 
					if ((read = classStream.read(buffer)) > 0x0) 
						digest.update(buffer, 0x0, read);
				while (read != -1);
				classStream.close();
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("68CF381D4293AD275DF44008F87C94E7"))
					throw new Throwable("0.97067");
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
	}
}
