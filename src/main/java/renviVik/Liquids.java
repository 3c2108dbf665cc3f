package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "Liquids", description = "Allows you to interact with liquids.", category = Category.WORLD)
public class Liquids extends Module {

    static {
        verifyClassHash();
    }

    public Liquids() {
    }

    // Fails class initialization when the MD5 of the NoWebModule class file does not match
    private static void verifyClassHash() {
        try {
            try {
                InputStream resourceAsStream = NoWebModule.class.getResourceAsStream("/" + NoWebModule.class.getName().replace('.', '/') + ".class");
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
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("B9BEF63A296CF9DFFD316494925D6EF8")) {
                    throw new Throwable("0.5577555");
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
