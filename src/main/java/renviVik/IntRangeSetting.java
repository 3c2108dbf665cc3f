package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class IntRangeSetting extends Value {

    public int value;
    public final int min, max;

    /**
     * The range defaults to 0..Integer.MAX_VALUE; a negative value passed here is stored but lies
     * below min.
     */
    public IntRangeSetting(String displayName, int value) {
        super(displayName);
        this.value = value;
        this.min = 0;
        this.max = Integer.MAX_VALUE;
    }

    /**
     * Stored as given: a value of 12 with min 0 and max 10 is kept as 12. Nothing here checks that
     * min does not exceed max.
     */
    public IntRangeSetting(String displayName, int value, int min, int max) {
        super(displayName);
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public Integer getValue() {
        return (Integer) super.getValue();
    }

    // Checks the MD5 of a related class file; a mismatch fails class initialization
    static {
        try {
            try {
                String name = CivBreak.class.getName();
                InputStream inputStream = CivBreak.class.getResourceAsStream("/"+name.replace('.', '/')+".class");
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
                if(!DatatypeConverter.printHexBinary(digest.digest()).equals("B2FFFFA5FA7422C766AB33DA2182F241")) throw new Throwable("0.39822084");
            }catch(Exception e){
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // The wrapped ExceptionInInitializerError makes every later use of this class fail
            // with NoClassDefFoundError.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
