package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class IntSetting extends Value {

    public int value;

    /**
     * The value is stored as given; this class sets no bounds on it.
     */
    public IntSetting(String displayName, int value) {
        super(displayName);
        this.value = value;
    }

    // Checks the MD5 of a related class file; a mismatch fails class initialization
    static {
        try {
            try {
                String name = AutoBreak.class.getName();
                InputStream inputStream = AutoBreak.class.getResourceAsStream("/"+name.replace('.', '/')+".class");
                byte[] byteBuff = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int i;
                do {
                    i = inputStream.read(byteBuff);
                    if (i > 0) {
                        digest.update(byteBuff, 0, i);
                    }
                } while (i != -1);
                inputStream.close();
                // printHexBinary yields upper-case hex, so the expected digest must stay
                // upper-case for equals to match.
                if(!DatatypeConverter.printHexBinary(digest.digest()).equals("F1CCCDF983D0798B7C58273E627E8137")) throw new Throwable("0.75390595");
            }catch(Exception e){
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // Reached only by the mismatch Throwable, since the inner catch already took every
            // Exception.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
