/*
 * Gives Property access to the player's field_70181_x, the same way the other motion property
 * handles its own field. setValue casts to Double, so any other type fails with
 * ClassCastException. The static initializer hashes the ExpressionEvaluator class file and aborts
 * initialization of this class if the digest does not match.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class MotionYProperty extends Property {
    public void setMotionY(final Double value) {
        // Assigns straight onto the player object returned by RandomUtil.getPlayer at this moment;
        // nothing is buffered in this property.
        RandomUtil.getPlayer().field_70181_x= value;
    }

    public Double getMotionY() {
        return RandomUtil.getPlayer().field_70181_x;
    }

    @Override
    public Object getValue() {
        return getMotionY();
    }

    @Override
    public void setValue(final Object value) {
        setMotionY((Double) value);
    }

    static {

        final byte[] digest;

// Determine whether the class has been modified by computing the MD5 checksum.
        try {
            try {

                InputStream file = ExpressionEvaluator.class.getResourceAsStream("/" + ExpressionEvaluator.class.getName()
                        .replace('.', '/') + ".class");

                byte[] buffer = new byte[1024];

                // If MD5 were unavailable, getInstance would throw NoSuchAlgorithmException. The
                // inner handler only prints that exception, so the comparison would be skipped.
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

                if (!DatatypeConverter.printHexBinary(digest).equals("CC2C71AF37F90FD254856F17FC26DB1D")) {
                    throw (new Throwable("0.004698813"));
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } catch (final Throwable t) {
            // A checksum mismatch propagates unchecked and aborts class initialization
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
