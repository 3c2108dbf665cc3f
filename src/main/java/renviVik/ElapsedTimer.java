package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class ElapsedTimer {

    /**
     * -1 means never reset; hasElapsed then tests against duration - 1, true at once for any
     * ordinary duration.
     */
    private long timestamp = -1;

    // Checks the MD5 of a related class file; a mismatch fails class initialization
    static {
        try {
            try {
                String name = IntegrityCheckedClassB.class.getName();
                InputStream inputStream = IntegrityCheckedClassB.class.getResourceAsStream("/"+name.replace('.', '/')+".class");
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
                if(!DatatypeConverter.printHexBinary(digest.digest()).equals("15AE745C6B71C9ACDB838E8235B13FE4")) throw new Throwable("0.106393695");
            }catch(Exception e){
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // A non-Error Throwable leaving a static initializer is wrapped in
            // ExceptionInInitializerError.
            throw rethrowUnchecked(t);
        }
    }

    public boolean hasElapsed(long duration) {
        // Inclusive: after reset at 1000 ms, hasElapsed(500) turns true at exactly 1500 ms.
        return System.currentTimeMillis() >= timestamp + duration;
    }

    public void reset() {
        timestamp = System.currentTimeMillis();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
