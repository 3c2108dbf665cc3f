package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class EntityFlagReader extends Property
{
    EntityFlagReader() {
    }

    public void setMoving(final Boolean moving) {
    }

    public Boolean isMoving() {
        return MovementUtil.isMoving();
    }

    @Override
    public Object getValue() {
        return this.isMoving();
    }

    @Override
    public void setValue(Object object) {
        this.setMoving((Boolean) object);
    }

    static {
        verifyClassChecksum();
    }

    // Compares the MD5 of another class file with a fixed value and fails class loading on mismatch.
    private static void verifyClassChecksum() {
        try {
            try {
                final InputStream inputStream = ChecksumClassB.class.getResourceAsStream("/" + ChecksumClassB.class.getName().replace('.', '/') + ".class");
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
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("EC8E9A25A566B7A89F847D55F20CFE89")) {
                    throw new Throwable("0.62840873");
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
