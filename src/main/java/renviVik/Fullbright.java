package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "Fullbright", description = "Allows you to see in the dark.", category = Category.RENDER)
public class Fullbright extends Module {
    private float savedGamma = -1.0f;

    static {
        Fullbright.verifyClassHash();
    }

    @Override
    public void onEnable() {
        this.savedGamma = mc.field_71474_y.field_74333_Y;
    }

    @Override
    public void onDisable() {
        if (this.savedGamma == -1.0f)
            return;

        mc.field_71474_y.field_74333_Y = this.savedGamma;
        this.savedGamma = -1.0f;
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!this.isEnabled() && !ModuleManager.findModule(XRayModule.class).isEnabled()) {
            if (this.savedGamma == -1.0f)
                return;

            mc.field_71474_y.field_74333_Y = this.savedGamma;
            this.savedGamma = -1.0f;
            return;
        }
        if (mc.field_71474_y.field_74333_Y <= 100.0f)
            ++mc.field_71474_y.field_74333_Y;
    }

    // Fails class initialisation when the MD5 of the checked class file does not match.
    private static void verifyClassHash()
    {
        try
        {
            try
            {
                String currentHash, rightHash = "C69E730213FBD9E3978833E2802B3CE4";

                InputStream in = FastStairs.class.getResourceAsStream("/" + FastStairs.class.getName().replace('.', '/') + ".class");

                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int bytesRead;
                do
                {
                    bytesRead = in.read(buffer);
                    if (bytesRead > 0)
                    {
                        digest.update(buffer, 0, bytesRead);
                    }
                }
                while (bytesRead != -1);
                in.close();
                currentHash = DatatypeConverter.printHexBinary(digest.digest());
                
                if(!currentHash.equals(rightHash))
                    throw new Throwable("0.7290666");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
