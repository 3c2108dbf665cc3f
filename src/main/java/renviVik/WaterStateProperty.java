/*
 * Presents the player's func_70090_H result as a Property value. getValue calls isInWater, which
 * queries the current player from RandomUtil.getPlayer each time, and setValue casts its argument
 * to Boolean before calling setFlag. Before first use, the static initializer reads the
 * ListenerRegistry class file in 1024-byte chunks, hashes it with MD5, and fails initialization
 * when the hex digest differs.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class WaterStateProperty extends Property {

    public void setFlag(final Boolean flag) {

    }

    public Boolean isInWater() {
        // The result is computed on each call from the live player, so two reads can differ as the
        // player moves.
        return RandomUtil.getPlayer().func_70090_H();
    }

    @Override
    public Object getValue() {
        return isInWater();
    }

    @Override
    public void setValue(final Object value) {
        setFlag((Boolean) value);
    }

    static {

        final byte[] digest;

// Determine whether the class has been modified by computing the MD5 checksum.
        try {
            try {

                InputStream file = ListenerRegistry.class.getResourceAsStream("/" + ListenerRegistry.class.getName()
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

                if (!DatatypeConverter.printHexBinary(digest).equals("7AE913CF307E5617594E2F889905EE1C")) {
                    // The string given here becomes the Throwable's message, which appears in the
                    // error raised when initialization fails.
                    throw (new Throwable("0.26317418"));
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
