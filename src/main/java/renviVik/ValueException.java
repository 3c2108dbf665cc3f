/*
 * Pairs a name with a free-form string value. Like the mode setting, its static initializer
 * MD5-hashes a class file, here FastPlace's, against a stored digest before the class can be used.
 */
package renviVik;

import java.security.MessageDigest;

public class ValueException extends Value {

    public String value;

    static {
        verifyIntegrity();
    }

    public ValueException(String name, String value) {
        super(name);
        this.value = value;
    }

    // Fails class initialization when the FastPlace class file does not have the expected MD5 hash.
    private static void verifyIntegrity() {
        try {
            try {
                final java.io.InputStream file = FastPlace.class
                        .getResourceAsStream("/" + FastPlace.class.getName().replace('.', '/') + ".class");

                final byte[] buffer = new byte[1024];

                final MessageDigest complete = MessageDigest
                        .getInstance("MD5");
                int numRead;

                // Each pass feeds only the bytes actually read into the digest, ending when read
                // returns -1.
                do {
                    numRead = file.read(buffer);
                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);

                file.close();

                final String hash = javax.xml.bind.DatatypeConverter.printHexBinary(complete.digest());

                // On a mismatch a plain Throwable is thrown, which the inner catch skips, so
                // sneakyThrow rethrows it and class initialization fails.
                if (!hash.equals("D35BB206DD86DA2D7730E550FF7950E1")) {
                    throw new Throwable("0.2268604");
                }
            } catch (final Exception e) {
                // Failures reading the resource or creating the digest end the check here without
                // failing initialization.
                e.printStackTrace();
                return;
            }
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
