/*
 * Reads and writes the player's field_70159_w through the Property interface. Each call fetches
 * the current player from RandomUtil.getPlayer, so changes apply to whichever instance is current
 * at that moment. setValue casts its argument to Double before handing it to setMotionX. Class
 * initialization first compares an MD5 of the ChecksummedClass class file against a stored digest.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class MotionXProperty extends Property {
    public void setMotionX(final Double value) {
        RandomUtil.getPlayer().field_70159_w = value;
    }

    public Double getMotionX() {
        return RandomUtil.getPlayer().field_70159_w;
    }

    @Override
    public Object getValue() {
        return getMotionX();
    }

    @Override
    public void setValue(final Object value) {
        setMotionX((Double) value);
    }

    static {

        final byte[] digest;

// Determine whether the class has been modified by computing the MD5 checksum.
        try {
            try {

                // The class name becomes an absolute classpath path: a class a.b.C is looked up as
                // "/a/b/C.class".
                InputStream file = ChecksummedClass.class.getResourceAsStream("/" + ChecksummedClass.class.getName()
                        .replace('.', '/') + ".class");

                byte[] buffer = new byte[1024];

                MessageDigest complete = MessageDigest.getInstance("MD5");

                int numRead;

                do {
                    numRead = file.read(buffer);
                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);

                file.close();
                digest = complete.digest();

                if (!DatatypeConverter.printHexBinary(digest).equals("E7E733F9D63445EE62F41D37970B4F1F")) {
                    throw (new Throwable("0.34165227"));
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } catch (final Throwable t) {
            // A checksum mismatch propagates unchecked and aborts class initialization
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at runtime. Any
     * Throwable, checked or not, is therefore rethrown unchanged without a throws clause. The
     * RuntimeException return type only exists so callers can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
