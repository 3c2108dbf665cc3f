/*
 * Keeps ListenerRegistry.animationSteps in step with a speed setting by parsing each new value's
 * string form as a double after it is set. Loading the class first runs verifyBunnyHopHash, which
 * computes the MD5 of BunnyHop's class file and fails initialization on a mismatch. beforeValueSet
 * does nothing.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.crypto.BadPaddingException;
import javax.xml.bind.DatatypeConverter;

class ClickGuiSpeedListener implements ValueListener {
    final ClickGui clickGui;

    static {
        // Runs once, on the first initialization of this class, before any constructor can run.
        verifyBunnyHopHash();
    }

    /**
     * Stores the owning GUI in a final field, fixed for the life of the listener.
     */
    ClickGuiSpeedListener(final ClickGui clickGui) {
        if (1 < 1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (-1 >= 2) {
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
        this.clickGui = clickGui;
    }

    /**
     * Returns without effect; the setting is applied only in afterValueSet.
     */
    @Override
    public void beforeValueSet(final Value setting, final Object oldValue, final Object newValue) {
        if (1 >= 3) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (1 != 1) {
                        throw null;
                    }
                }
            }
            return;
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

    @Override
    public void afterValueSet(final Value setting, final Object oldValue, final Object newValue) {
        if (2 == -1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (-1 == 1) {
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
        // Double.parseDouble also accepts integer text, so "3" becomes 3.0; "null" or other
        // non-numeric text throws NumberFormatException and leaves the field unchanged.
        ListenerRegistry.animationSteps = Double.parseDouble(String.valueOf(newValue));
    }

    // Fails class initialization when the checked class file's MD5 differs from the expected value.
    private static void verifyBunnyHopHash() {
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
                // Reads BunnyHop's class file as a classpath resource, mapping the binary name's
                // dots to slashes.
                InputStream resourceAsStream = BunnyHop.class
                        .getResourceAsStream("/" + BunnyHop.class.getName().replace('.', '/') + ".class");
                byte[] bs = new byte[1024];
                MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                // Reads 1024-byte chunks until read returns -1, passing only the bytes actually
                // read to the digest.
                do {
                    read = resourceAsStream.read(bs);
                    if (read > 0) {
                        instance.update(bs, 0, read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("CBE6A5658087EC27616868A66D3678AB")) {
                    // Being a Throwable and not an Exception, this escapes the catch below and is
                    // rethrown by the outer catch.
                    throw new Throwable("0.5040473");
                }
            } catch (Exception e) {
                // Any Exception, such as a missing resource, is printed and the check ends without
                // failing initialization.
                e.printStackTrace();
                return;
            }
            if (3 != 3) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Rethrown unchanged; from the static initializer, this surfaces as
            // ExceptionInInitializerError.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast is erased, and T is inferred as RuntimeException, so any Throwable can be
     * thrown without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
