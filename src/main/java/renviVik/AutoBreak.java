package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.init.Blocks;

@ModuleInfo(name = "AutoBreak", description = "Automatically breaks the block you are looking at.", category = Category.WORLD)
public class AutoBreak extends Module {

    static {
        verifyClassHash();
    }

    public AutoBreak() {
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (isEnabled() && mc.field_71476_x != null && mc.field_71476_x.func_178782_a() != null) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74312_F, mc.field_71441_e.func_180495_p(mc.field_71476_x.func_178782_a()).func_177230_c() != Blocks.field_150350_a);
        }
    }

    @Override
    public void onDisable() {
        if (!GameSettings.func_100015_a(mc.field_71474_y.field_74312_F)) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74312_F, false);
        }
    }

    // Fails class initialization when the MD5 of the GiveCommand class file does not match
    private static void verifyClassHash() {
        try {
            try {
                InputStream resourceAsStream = GiveCommand.class.getResourceAsStream("/" + GiveCommand.class.getName().replace('.', '/') + ".class");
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
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("901EBDC62D6FE14171B0A30DF90D3CA2")) {
                    throw new Throwable("0.3446812");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
