package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class FloatFieldProperty extends Property {
    public void setFloat(Float value) {
        RandomUtil.getPlayer().field_70143_R = value;
    }
    
    public Float getFloat() {
        return RandomUtil.getPlayer().field_70143_R;
    }
    
    @Override
    public Object getValue() {
        return this.getFloat();
    }

    @Override
    public void setValue(Object value) {
        this.setFloat((Float)value);
    }
    
    // Fails class initialization when the checked class file does not match its expected MD5
    static {
        verifyIntegrity();
    }
    
    private static void verifyIntegrity() {
        try {
            try {
                String resourcePath = "/" + CommandSign.class.getName().replace('.', '/') + ".class";
                InputStream in = CommandSign.class.getResourceAsStream(resourcePath);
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
                if (!md5.equals("AD350C1792635386A7598333BA762970")) {
                    throw new Throwable("0.2785821");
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
