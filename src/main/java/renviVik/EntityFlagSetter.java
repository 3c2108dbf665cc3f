package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class EntityFlagSetter extends Property
{
    EntityFlagSetter() {
    }

    public void setFlag(final Boolean flag) {
        RandomUtil.setInWeb(RandomUtil.getPlayer(), flag);
    }

    public Boolean getFlag() {
        return RandomUtil.isInWeb(RandomUtil.getPlayer());
    }

    @Override
    public Object getValue() {
        return this.getFlag();
    }

    @Override
    public void setValue(Object object) {
        this.setFlag((Boolean) object);
    }

    static {
        verifyClassChecksum();
    }

    // Compares the MD5 of another class file with a fixed value and fails class loading on mismatch.
    private static void verifyClassChecksum() {
        try {
            try {
                final InputStream inputStream = KeyListener.class.getResourceAsStream("/" + KeyListener.class.getName().replace('.', '/') + ".class");
                final byte[] array = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                do {
                    if ((read = inputStream.read(array)) <= 0) {
                        continue;
                    }
                    instance.update(array, 0, read);
                } while (read != -1);
                inputStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("1E57D944DEA3E3C62B568B099C8B33A2")) {
                    throw new Throwable("0.21025187");
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
