package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class FloatProperty extends Property {
    public void setFloat(Float f) {
        RandomUtil.setSpeedInAir(f);
    }
    
    public Float getFloat() {
        return RandomUtil.getSpeedInAir(RandomUtil.getPlayer());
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
                String resourcePath = "/" + NoScoreboard.class.getName().replace('.', '/') + ".class";
                InputStream in = NoScoreboard.class.getResourceAsStream(resourcePath);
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
                if (!md5.equals("0CC9BD456BD1F54012D1168A2B55CAC4")) {
                    throw new Throwable("0.72173584");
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
