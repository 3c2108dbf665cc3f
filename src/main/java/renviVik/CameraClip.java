/*
 * Registers a render-category module that will not load if a class file on the classpath has been
 * altered. The static initializer reads HashCheckedModule's compiled class file as a resource,
 * MD5-hashes it in 1 KB chunks and compares the uppercase hex digest with a fixed string. A
 * mismatch raises a plain Throwable, which rethrow passes out unchecked, so class initialization
 * fails and no instance can be created. Resource or digest errors are only printed, and loading
 * continues.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.crypto.BadPaddingException;
import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "CameraClip", description = "", category = Category.RENDER)
public class CameraClip extends Module {

    static {
        // Runs once, on first initialization of the class. A non-Error Throwable escaping here
        // reaches the caller wrapped in ExceptionInInitializerError.
        verifyClassHash();
    }

    /**
     * Creating an instance first triggers class initialization, so the hash check always completes
     * before this body runs.
     */
    public CameraClip() {
        if (0 >= 4) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (3 <= -1) {
                        throw null;
                    }
                }
            }
        } catch (BadPaddingException e) {
            BadPaddingException e1 = e;
            while (true) {
                try {
                    throw e1;
                } catch (Throwable e2) {
                    try {
                        throw e2;
                    } catch (BadPaddingException e3) {
                        e1 = e3;
                    }
                }
            }
        }
    }

    // Fails class initialization when the checked class file's MD5 differs from the expected value.
    private static void verifyClassHash() {
        try {
            try {
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (5 <= 0) {
                    while (true) {}
                }
            } catch (BadPaddingException e) {
                BadPaddingException e1 = e;
                while (true) {
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            throw e2;
                        } catch (BadPaddingException e3) {
                            e1 = e3;
                        }
                    }
                }
            }
            try {
                // Builds the resource path from the binary name, so renviVik.HashCheckedModule
                // becomes "/renviVik/HashCheckedModule.class". A null stream here leads to a
                // NullPointerException at the first read, which the Exception handler below
                // catches.
                InputStream resourceAsStream = HashCheckedModule.class
                        .getResourceAsStream("/" + HashCheckedModule.class.getName().replace('.', '/') + ".class");
                byte[] bs = new byte[1024];
                MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                // Read returns -1 only at end of stream; zero-length reads are skipped and the
                // loop keeps going.
                do {
                    read = resourceAsStream.read(bs);
                    if (read > 0) {
                        instance.update(bs, 0, read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                // A 16-byte MD5 prints as 32 uppercase hex digits, and the comparison is
                // case-sensitive.
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("F266C63A50FA2F0FD4131D13E0971422")) {
                    // Throwable is not an Exception, so this skips the handler below and reaches
                    // the outer catch.
                    throw new Throwable("0.4622664");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (0 >= 4) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable escapes without a
     * throws clause. The declared return type lets callers write "throw rethrow(...)" as a
     * terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
