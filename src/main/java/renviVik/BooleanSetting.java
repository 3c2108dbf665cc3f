package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class BooleanSetting extends Value {

    public boolean enabled;

    /**
     * enabled is public and mutable; the constructor only sets its starting state.
     */
    public BooleanSetting(String displayName, boolean enabled) {
        super(displayName);
        this.enabled = enabled;
    }

    @Override
    public Boolean getValue() {
        return (Boolean) super.getValue();
    }

    // Checks the MD5 of a related class file; a mismatch fails class initialization
    static {
        try {
            try {
                String name = IntegrityCheckedClassE.class.getName();
                // The class file is looked up by absolute path with dots turned into slashes. A
                // null stream ends in a NullPointerException that the inner catch prints.
                InputStream inputStream = IntegrityCheckedClassE.class.getResourceAsStream("/"+name.replace('.', '/')+".class");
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
                if(!DatatypeConverter.printHexBinary(digest.digest()).equals("EF411E3B3E7698A9A340A60577FC9293")) throw new Throwable("0.048000455");
            }catch(Exception e){
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // Once this throws, the class fails to initialize, and later uses of it fail too.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
