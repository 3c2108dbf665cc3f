package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class CollidedProperty extends Property {
    public void setCollided(Boolean collided) {
        RandomUtil.getPlayer().field_70124_G = collided;
    }
    
    public Boolean getCollided() {
        return RandomUtil.getPlayer().field_70124_G;
    }
    
    @Override
    public Object getValue() {
        return this.getCollided();
    }

    @Override
    public void setValue(Object value) {
        this.setCollided((Boolean)value);
    }
    
    // Fails class initialization when the checked class file does not match its expected MD5
    static {
        verifyIntegrity();
    }
    
    private static void verifyIntegrity() {
        try {
            try {
                String resourcePath = "/" + FarmKingBot.class.getName().replace('.', '/') + ".class";
                InputStream in = FarmKingBot.class.getResourceAsStream(resourcePath);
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
                if (!md5.equals("8883CC67BD838CDC7AD97E5AA5F4CCF2")) {
                    throw new Throwable("0.4455365");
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
