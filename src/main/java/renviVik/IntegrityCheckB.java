package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class IntegrityCheckB extends BaseEntry
{
    static {
      verifyIntegrity();
    }
    
    // Compares the MD5 of RainbowColors' class file with the expected digest
    private static void verifyIntegrity() {
        try {
            try {
                final InputStream stream = RainbowColors.class.getResourceAsStream("/" + RainbowColors.class.getName().replace('.', '/') + ".class");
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
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("A32697CFAACA24D71A73B9FC5AF9F44D")) {
                    throw new Throwable("0.63767743");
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
