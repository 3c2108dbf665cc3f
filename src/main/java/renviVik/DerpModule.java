package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "Derp", description = "Derp around.", category = Category.FUN)
public class DerpModule extends Module
{
    static {
      checkRenderUtilIntegrity();
    }
    
    public static float[] randomRotation() {
        final float[] rotation = new float[2];
        rotation[0] = mc.field_71439_g.field_70177_z + (float)(Math.random() * 360 - 180);
        rotation[1] = (float)(Math.random() * 180 - 90);
        return rotation;
    }
    
    // Compares the MD5 of RenderUtil's class file with the expected digest
    private static void checkRenderUtilIntegrity() {
        try {
            try {
                final InputStream stream = RenderUtil.class.getResourceAsStream("/" + RenderUtil.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest md = MessageDigest.getInstance("MD5");
                int length;
                do {
                    length = stream.read(buffer);
                    if (length > 0) {
                        md.update(buffer, 0, length);
                    }
                } while (length != -1);
                stream.close();
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("66BFB39A06D9416CD4B032FD5C3AD48D")) {
                    throw new Throwable("0.46397275");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
