/*
 * Wraps the player's func_70617_f_ result as a Property. getValue returns it boxed as a Boolean,
 * fetching the player from RandomUtil.getPlayer on every call, while setValue casts and routes
 * through setFlag. Before the class can be used, the static initializer hashes the
 * SelectionCommand class file with MD5, and a mismatch stops class initialization.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

/**
 * Entity Flag property
 */
final class EntityFlagProperty extends Property {

    public void setFlag(final Boolean flag) {
    }

    public Boolean getFlag() {
        return RandomUtil.getPlayer().func_70617_f_();
    }

    @Override
    public Object getValue() {
        return getFlag();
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

                InputStream file = SelectionCommand.class.getResourceAsStream("/" + SelectionCommand.class.getName()
                        .replace('.', '/') + ".class");

                byte[] buffer = new byte[1024];

                MessageDigest complete = MessageDigest.getInstance("MD5");

                int numRead;

                // Only positive read counts reach the digest, and the loop ends at -1. A short
                // final block is therefore hashed without the stale tail left in the buffer from
                // the previous read.
                do {
                    numRead = file.read(buffer);
                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);

                file.close();
                digest = complete.digest();

                if (!DatatypeConverter.printHexBinary(digest).equals("ADD8C566C8BDF484C832582FAE082634")) {
                    throw (new Throwable("0.65896803"));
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
