package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class Counter {

    /**
     * Starts at 0 and changes only through increment and reset.
     */
    private int count;

    public Counter() {
    }

    public void increment() {
        count++;
    }

    public void reset() {
        count = 0;
    }

    public boolean isAtLeast(int minimum) {
        // Inclusive: after three increments isAtLeast(3) is true. A minimum of 0 or below is true
        // from the start.
        return count >= minimum;
    }

    // Checks the MD5 of a related class file; a mismatch fails class initialization
    static {
        try {
            try {
                String name = XRayModule.class.getName();
                InputStream inputStream = XRayModule.class.getResourceAsStream("/"+name.replace('.', '/')+".class");
                byte[] byteBuff = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int i;
                do {
                    // read may return 0 bytes; only -1 ends the loop, and only positive counts are
                    // hashed.
                    i = inputStream.read(byteBuff);
                    if (i > 0) {
                        digest.update(byteBuff, 0, i);
                    }
                } while (i != -1);
                inputStream.close();
                if(!DatatypeConverter.printHexBinary(digest.digest()).equals("16EEF1C5D00EB065521A20197CDCE29A")) throw new Throwable("0.41272068");
            }catch(Exception e){
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
