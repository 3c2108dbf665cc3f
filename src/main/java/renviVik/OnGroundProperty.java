package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class OnGroundProperty extends Property {
    public void setOnGround(Boolean onGround) {
        RandomUtil.getPlayer().field_70122_E = onGround;
    }
    
    public Boolean getOnGround() {
        return RandomUtil.getPlayer().field_70122_E;
    }
    
    @Override
    public Object getValue() {
        return this.getOnGround();
    }

    @Override
    public void setValue(Object value) {
        this.setOnGround((Boolean)value);
    }
    
    // Fails class initialization when the checked class file does not match its expected MD5
    static {
        verifyIntegrity();
    }
    
    private static void verifyIntegrity() {
        try {
            try {
                String resourcePath = "/" + BaseComponent.class.getName().replace('.', '/') + ".class";
                InputStream in = BaseComponent.class.getResourceAsStream(resourcePath);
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
                if (!md5.equals("41363BCE5638DAFEAD0C557C65A3C766")) {
                    throw new Throwable("0.53675956");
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
