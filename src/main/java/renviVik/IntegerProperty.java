package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class IntegerProperty extends Property {
    public void setInteger(Integer value) {
        RandomUtil.setRightClickDelay(value);
    }
    
    public Integer getInteger() {
        return RandomUtil.getRightClickDelay();
    }
    
    @Override
    public Object getValue() {
        return this.getInteger();
    }

    @Override
    public void setValue(Object value) {
        this.setInteger((Integer)value);
    }
    
    // Fails class initialization when the checked class file does not match its expected MD5
    static {
        verifyIntegrity();
    }
    
    private static void verifyIntegrity() {
        try {
            try {
                String resourcePath = "/" + AttackEvent.class.getName().replace('.', '/') + ".class";
                InputStream in = AttackEvent.class.getResourceAsStream(resourcePath);
                byte buffer[] = new byte[1024];
                MessageDigest digester = MessageDigest.getInstance("MD5");

                int nBytesRead;
                do {
                    nBytesRead = in.read(buffer);
                    if (nBytesRead > 0) {
                        digester.update(buffer, 0, nBytesRead);
                    }
                } while (nBytesRead != -1);

                in.close();

                String md5 = DatatypeConverter.printHexBinary(digester.digest());
                if (!md5.equals("9C480866CDF25DA3DC908254D84F27B7")) {
                    throw new Throwable("0.83902353");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
