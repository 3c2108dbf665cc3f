package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class FloatSetting extends Value {

    public float value;
    public final float min, max;

    /**
     * The range defaults to 0..Float.MAX_VALUE, so a negative value given here already lies below
     * min.
     */
    public FloatSetting(String displayName, float value) {
        super(displayName);
        this.value = value;
        this.min = 0;
        this.max = Float.MAX_VALUE;
    }

    /**
     * Nothing here clamps value into min..max or checks that min does not exceed max. A value of 5
     * with range 0..1 is kept as 5.
     */
    public FloatSetting(String displayName, float value, float min, float max) {
        super(displayName);
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public Float getValue() {
        return (Float) super.getValue();
    }

    // Checks the MD5 of a related class file; a mismatch fails class initialization
    static {
        try {
            try {
                String name = IntegrityCheckedClassF.class.getName();
                InputStream inputStream = IntegrityCheckedClassF.class.getResourceAsStream("/"+name.replace('.', '/')+".class");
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
                // The expected digest is upper-case hex, matching what printHexBinary produces; a
                // lower-case string would never compare equal.
                if(!DatatypeConverter.printHexBinary(digest.digest()).equals("2E3021EAD5978276FFC5EF5E48D5F655")) throw new Throwable("0.18946034");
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
