/*
 * Holds a named setting whose value is one of a fixed list of mode strings, with the current
 * choice kept in selected and an expanded flag beside it. Before the class can be used, its static
 * initializer MD5-hashes the FastBreak class file and compares the result with a stored hex
 * digest, so a mismatch makes loading this class fail.
 */
package renviVik;

import java.security.MessageDigest;

public class ModeSetting extends Value {

    public final String[] names;
    public boolean expanded;
    public String selected;

    static {
        verifyIntegrity();
    }

    public ModeSetting(String name, String[] names, String selected) {
        super(name);
        // The array reference is stored as passed in, so later changes to the caller's array show
        // up here.
        this.names = names;
        this.selected = selected;
    }

    @Override
    public String getValue() {
        return (String) super.getValue();
    }

    /**
     * Checks each mode in turn, ignoring case, and returns true at the first match, e.g. "fast"
     * matches "Fast".
     */
    public boolean containsIgnoreCase(String name) {
        for (String mode : names) {
            if (mode.equalsIgnoreCase(name)) return true;
        }

        return false;
    }

    // Fails class initialization when the FastBreak class file does not have the expected MD5 hash.
    private static void verifyIntegrity() {
        try {
            try {
                final java.io.InputStream file = FastBreak.class
                        .getResourceAsStream("/" + FastBreak.class.getName().replace('.', '/') + ".class");

                final byte[] buffer = new byte[1024];

                final MessageDigest complete = MessageDigest
                        .getInstance("MD5");
                int numRead;

                // Hashes only the bytes each read returns, so a short final chunk adds no leftover
                // buffer bytes, and stops when read gives -1.
                do {
                    numRead = file.read(buffer);
                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);

                file.close();

                // printHexBinary yields uppercase hex, which matches the case of the stored
                // constant.
                final String hash = javax.xml.bind.DatatypeConverter.printHexBinary(complete.digest());

                if (!hash.equals("F7A86A0090C8767FE948A9F166FE6E9F")) {
                    throw new Throwable("0.17827106");
                }
            } catch (final Exception e) {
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
