package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.init.Items;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

@ModuleInfo(
   name = "AutoBow",
   description = "Automatically shoots an arrow when your bow is fully loaded.",
   category = Category.COMBAT
)
public class AutoBow extends Module {

	static {
		verifyClassHash();
	}

	@EventHandler
	public void releaseBowWhenCharged(IntegrityCheckB event) {
		if (this.isEnabled()) {
			if (mc.field_71439_g.func_70694_bm() != null
					&& mc.field_71439_g.func_70694_bm().func_77973_b() == Items.field_151031_f
					&& mc.field_71439_g.func_71039_bw() && mc.field_71439_g.func_71057_bx() > 20) {
				mc.field_71439_g.func_71034_by();
				mc.func_147114_u().func_147297_a(new C07PacketPlayerDigging(
						C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, BlockPos.field_177992_a, EnumFacing.DOWN));
			}

		}
	}

	// Aborts class initialisation when the MD5 digest of the checked class file does not match.
	private static void verifyClassHash() {
		try {
			try {
				InputStream resourceAsStream = DigestedClass.class
						.getResourceAsStream("/" + DigestedClass.class.getName().replace('.', '/') + ".class");
				byte[] buffer = new byte[1024];
				MessageDigest digest = MessageDigest.getInstance("MD5");
				int read;
				do {
					read = resourceAsStream.read(buffer);
					if (read > 0) {
						digest.update(buffer, 0, read);
					}
				} while (read != -1);
				resourceAsStream.close();
				if (!DatatypeConverter.printHexBinary(digest.digest()).equals("4215DEBC870635170BACF2A16C9C0B5D")) {
					throw new Throwable("0.08314824");
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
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
