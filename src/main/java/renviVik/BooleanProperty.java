/*
 * Exposes a boolean reading as a Property, where getValue and setValue bridge generic Object
 * access to the typed getState and setState. Each read calls StateProvider.isInLava afresh, so the
 * object keeps no state of its own. Before the class can be used, its static initializer hashes
 * the GhostHandModule class file with MD5. If the hex digest differs from the stored value,
 * initialization fails.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class BooleanProperty extends Property {


    public void setState(final Boolean value) {
    }

    public Boolean getState() {

        return StateProvider.isInLava();
    }

    @Override
    public Object getValue() {
        return getState();
    }

    @Override
    public void setValue(final Object value) {
        // The cast throws ClassCastException for any value that is not a Boolean; null passes
        // through the cast unchanged.
        setState((Boolean) value);
    }

    static {

        final byte[] digest;

// Determine whether the class has been modified by computing the MD5 checksum.
        try {
            try {

                InputStream file = GhostHandModule.class.getResourceAsStream("/" + GhostHandModule.class.getName()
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

                // printHexBinary turns the 16-byte MD5 digest into 32 uppercase hex characters, so
                // this case-sensitive equals matches the uppercase constant exactly.
                if (!DatatypeConverter.printHexBinary(digest).equals("F84802CDD0E01792F519D428339E6B66")) {
                    throw (new Throwable("0.7100083"));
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
