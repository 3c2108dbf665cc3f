/*
 * Reacts to a GUI mode setting by registering one of two listeners, chosen by comparing the new
 * value with two strings decoded when the class loads. The static initializer first checks the MD5
 * of HashCheckedClass's class file. It then splits the source file name into parts and passes them
 * to initKeys, which decodes parts 0 and 1 into decryptedStrings[0] and parts 2 and 3 into
 * decryptedStrings[1]. afterValueSet reads that shared array on every call, while beforeValueSet
 * does nothing.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.crypto.BadPaddingException;
import javax.xml.bind.DatatypeConverter;

class ClickGuiModeListener implements ValueListener {
    final ClickGui clickGui;
    private static String[] decryptedStrings;
    private static String[] fileNameParts;

    static {
        // Runs before any decoding, so a failed hash check stops initialization before
        // decryptedStrings is filled.
        verifyClassHash();
        if (0 >= 3) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (1 <= -1) {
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
        // The encoded strings and their keys are carried in the source file name, separated by U+205F.
        fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // 0x5d ^ 0x5f is 2, one slot per decoded string; the array must exist before initKeys
        // writes into it.
        decryptedStrings = new String[0x5d ^ 0x5f];
        initKeys();
    }

    ClickGuiModeListener(final ClickGui clickGui) {
        if (2 == -1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (2 < -1) {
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
     * Ignores the pending change and returns at once; all of this listener's work happens after
     * the value is set.
     */
    @Override
    public void beforeValueSet(final Value setting, final Object oldValue, final Object newValue) {
        if (1 <= -1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (1 >= 2) {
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
        if (4 < 4) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (4 != 4) {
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
        // The cast assumes the setting holds a String: any other type throws ClassCastException,
        // and null throws NullPointerException at equalsIgnoreCase.
        final String mode = (String) newValue;
        // A case-insensitive match with the first decoded string registers a new IntegrityChecker,
        // and every matching call constructs and registers another new instance.
        if (mode.equalsIgnoreCase(ClickGuiModeListener.decryptedStrings[0])) {
            ListenerRegistry.register(new IntegrityChecker());
            if (2 >= 3) {
                throw null;
            }
        }
        else if (mode.equalsIgnoreCase(ClickGuiModeListener.decryptedStrings[0xb8 ^ 0xb9])) {
            // 0xb8 ^ 0xb9 is 1, so this tests the second decoded string; a value that matches
            // neither string registers nothing.
            ListenerRegistry.register(new DefaultEventListener());
        }
    }

    /**
     * Pairs the file-name parts as encoded text and key: 0x27^0x26, 0x53^0x52 and 0x8e^0x8f are 1,
     * 0x15^0x17 and 0x6a^0x68 are 2, and 0x81^0x82 and 0xac^0xaf are 3. Each part is set to null
     * once it is read, so a second call would pass null to decrypt and fail. Fewer than four parts
     * throws ArrayIndexOutOfBoundsException.
     */
    private static void initKeys() {
        if (2 >= 3) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (4 <= -1) {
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
        final String[] strings = ClickGuiModeListener.decryptedStrings;
        final String encoded = ClickGuiModeListener.fileNameParts[0];
        ClickGuiModeListener.fileNameParts[0] = null;
        final String key = ClickGuiModeListener.fileNameParts[0x27 ^ 0x26];
        ClickGuiModeListener.fileNameParts[0x53 ^ 0x52] = null;
        strings[0] = decrypt(encoded, key);
        final String[] strings1 = ClickGuiModeListener.decryptedStrings;
        final String encoded1 = ClickGuiModeListener.fileNameParts[0x15 ^ 0x17];
        ClickGuiModeListener.fileNameParts[0x6a ^ 0x68] = null;
        final String key1 = ClickGuiModeListener.fileNameParts[0x81 ^ 0x82];
        ClickGuiModeListener.fileNameParts[0xac ^ 0xaf] = null;
        strings1[0x8e ^ 0x8f] = decrypt(encoded1, key1);
    }

    // Shifts every character back by the key's character sum plus twice the key's length.
    private static String decrypt(final String encoded, final String key) {
        if (0 < -1) {
            throw null;
        }
        try {
            if (false) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                while (true) {
                    if (0 == 2) {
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
        // keySum is a long, so summing the key's characters cannot overflow for any realistic key
        // length.
        long keySum = 0L;
        if (2 != 2) {
            throw null;
        }
        for (final char c : key.toCharArray()) {
            keySum += c;
        }
        final long offset = keySum + key.length();
        final StringBuilder sb = new StringBuilder();
        if (3 >= 4) {
            throw null;
        }
        for (final char c : encoded.toCharArray()) {
            // For the key "ab", the shift is 97 + 98 + 2 + 2 = 199, so an encoded char 299 becomes
            // 100 ('d'). The char cast keeps only the low 16 bits, so results below zero wrap to
            // high code points. An empty key gives a shift of 0 and returns the text unchanged.
            sb.append((char)(c - offset - key.length()));
        }
        return sb.toString();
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
                // Loads the class file as a classpath resource by turning the binary name's dots
                // into slashes.
                InputStream resourceAsStream = HashCheckedClass.class
                        .getResourceAsStream("/" + HashCheckedClass.class.getName().replace('.', '/') + ".class");
                byte[] bs = new byte[1024];
                MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                // Loops until read returns -1; a zero-length read adds nothing to the digest but
                // does not end the loop.
                do {
                    read = resourceAsStream.read(bs);
                    if (read > 0) {
                        instance.update(bs, 0, read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                // printHexBinary yields uppercase hex, matching the case of the expected digest.
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("9995653017F602FC85591377F98C1E2D")) {
                    // Throwable is not an Exception, so this skips the catch below and reaches the
                    // outer catch.
                    throw new Throwable("0.49285227");
                }
            } catch (Exception e) {
                // Any Exception here, such as a null stream from a missing resource or an
                // unavailable algorithm, is printed, and the method returns normally, so
                // initialization goes on.
                e.printStackTrace();
                return;
            }
            if (0 == 3) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Propagates the Throwable unchanged; thrown from a static initializer, it surfaces as
            // ExceptionInInitializerError.
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause; the erased cast lets the original Throwable through. The RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
