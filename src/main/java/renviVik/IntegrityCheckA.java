package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class IntegrityCheckA extends BaseEntry
{
    static {
      verifyIntegrity();
    }
    
    // Compares the MD5 of Liquids' class file with the expected digest
    private static void verifyIntegrity() {
        try {
            try {
                final InputStream stream = Liquids.class.getResourceAsStream("/" + Liquids.class.getName().replace('.', '/') + ".class");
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
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("ADF077579B8520E90BFC40AFAD29C993")) {
                    throw new Throwable("0.67755747");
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
