/*
 * Shows a screen with two decoded lines of text and one button, whose press calls func_71400_g on
 * field_146297_k, and it swallows key code 1 instead of passing it to the parent handler. Its
 * three display strings are not literals. The static initializer takes the source file name
 * recorded in the class, splits it on U+205F, and decodes pairs of parts into decodedStrings. The
 * render and init methods then read those strings by index. Before decoding, the initializer
 * hashes the SpeedModule3 class file with MD5, and a mismatch lets class initialization fail.
 */
package renviVik;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import javax.crypto.BadPaddingException;
import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.opengl.GL11;

public class ExitScreen extends GuiScreen {


    /**
     * Holds exactly three entries, filled once during class initialization: index 0 is the button
     * label, 1 the white line and 2 the red, double-scaled line.
     */
    private static String[] decodedStrings;
    /**
     * The file name split into parts; decodeAllStrings reads indices 0 to 5 and nulls each after
     * use, so at least six parts must be present.
     */
    private static String[] fileNameParts;

    static {
        // Runs first so that a hash mismatch aborts class initialization before any string is
        // decoded.
        verifyChecksum();
        try {
            if (3 != 3) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (3 != 3) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        // The encoded strings and their keys are stored in the source file name
        String fileName = new Exception().getStackTrace()[0x0].getFileName();
        // Parts must appear in the order decodeAllStrings expects, two per string; an extra
        // separator anywhere would shift every later index.
        fileNameParts = fileName.split("\u205f");
        // 0xa8^0xab is 3, one slot per decoded string.
        decodedStrings = new String[0xa8^0xab];
        // Must come after the split, because it reads fileNameParts.
        decodeAllStrings();
    }

    public ExitScreen() {
        try {
            if (-1 != -1) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (1 < 1) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
    }

    @Override
    public void func_73866_w_() {
        try {
            if (2 < 1) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (-1 >= 2) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        // 0x6c^0x68 is 4 and 0xf6^0xc6 is 48, so with field_146295_m at 240, centerY is 60 + 48 =
        // 108.
        int centerY = field_146295_m / (0x6c^0x68) + (0xf6^0xc6);
        // Id 0x33^0x32 is 1, the only id func_146284_a acts on. x is field_146294_l / 2 - 100 (400
        // gives 100), y is centerY + 48 (156 in the example above), and the label is
        // decodedStrings[0].
        field_146292_n.add(new GuiButton(0x33^0x32, field_146294_l / (0x54^0x56) - (0xd2^0xb6), centerY + (0x11^0x21), decodedStrings[0x0]));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        try {
            if (3 <= 2) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (4 <= 0) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        func_146278_c(0x0);
        // 0x13^0x11 is 2, so this is the horizontal midpoint.
        int centerX = field_146294_l / (0x13^0x11);
        // 0x4c^0x44 is 8.
        int heightDivisor = (0x4c^0x44);
        int baseY = field_146295_m / heightDivisor;
        // 0xe6^0xb6 is 80; with field_146295_m at 240, baseY is 30 and startY is 110.
        int startY = baseY + (0xe6 ^ 0xb6);
        // 16777215 is 0xFFFFFF, white in RGB.
        int color = 16777215;
        // Index 0x95^0x94 is 1.
        func_73732_a(FontLoader.regularFont, decodedStrings[0x95^0x94], centerX, startY, color);
        // Called between the two text draws, so the white line is drawn before whatever the parent
        // draws and the red line after it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Doubles every later draw, so the red text's coordinates below are halved once more to
        // land where the unscaled values would put them.
        GL11.glScalef(0x2, 0x2, 0x2);
        // 0xf^0xd and 0xc4^0xc6 are both 2, so textX is field_146294_l / 4; a width of 400 gives
        // 100, which the 2x scale draws at 200, the midpoint.
        int textX = field_146294_l / (0xf^0xd) / (0xc4^0xc6);
        // 0x6^0xe is 8, 0x92^0x90 is 2 and 0x64^0x70 is 20; with height 240 this is 15 + 20 = 35,
        // drawn at 70 on screen.
        int textY = field_146295_m / (0x6^0xe) / (0x92^0x90) + (0x64^0x70);
        // 0xd8^0x27 is 255, giving pure red; Color.hashCode returns its packed ARGB value, which
        // serves as the int colour.
        Color textColor = new Color(0xd8^0x27, 0x0, 0x0);
        // Index 0x9e^0x9c is 2.
        func_73732_a(FontLoader.regularFont, decodedStrings[0x9e^0x9c], textX, textY, textColor.hashCode());
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        try {
            if (1 == 3) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (4 == -1) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        // Only id 1 has a case; any other id does nothing.
        switch (button.field_146127_k) {
            case 0x1:
                field_146297_k.func_71400_g();
                break;
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        try {
            if (3 <= -1) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (3 == 0) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        // 0xb^0xa is 1, LWJGL's Escape key code; returning early keeps it from the parent handler,
        // which receives every other key.
        if ((0xb^0xa) == keyCode) {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    // Decodes each string from a pair of file name parts and clears the used parts
    private static void decodeAllStrings() {
        try {
            if (2 < -1) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (-1 >= 0) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        // 0x67^0x67 is 0 and 0x66^0x67 is 1, so parts 0 and 1 go through decodeChars to give the
        // button label.
        decodedStrings[0x1c^0x1c] = decodeChars(fileNameParts[0x67^0x67], fileNameParts[0x66^0x67]);
        // Once cleared, fileNameParts no longer holds the encoded text, and a second call would
        // fail with a NullPointerException in decodeChars.
        fileNameParts[0x67 ^ 0x67] = null;
        fileNameParts[0x66 ^ 0x67] = null;
        // Parts 2 and 3 (0x64^0x66, 0x65^0x66) give decodedStrings[1].
        decodedStrings[0x17^0x16] = decodeChars(fileNameParts[0x64 ^ 0x66], fileNameParts[0x65^0x66]);
        fileNameParts[0x64 ^ 0x66] = null;
        fileNameParts[0x65 ^ 0x66] = null;
        // Parts 4 and 5 (0x63^0x67, 0x55^0x50) use the XOR scheme instead; with fewer than six
        // parts this throws ArrayIndexOutOfBoundsException during class initialization.
        decodedStrings[0x1c^0x1e] = xorDecode(fileNameParts[0x63^0x67], fileNameParts[0x55^0x50]);
        fileNameParts[0x63 ^ 0x67] = null;
        fileNameParts[0x55 ^ 0x50] = null;
    }

    /**
     * Combines each char of str with the key char at the same index modulo the key length, so the
     * key repeats; with a three-char key, index 4 uses key char 1. The output is as long as str,
     * the same call also encodes since XOR undoes itself, and an empty key with a non-empty str
     * divides by zero in the modulo.
     */
    private static String xorDecode(String str, String key) {
        try {
            if (-1 >= 0) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (1 != 1) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        char[] keyChars = key.toCharArray();
        StringBuilder result = new StringBuilder();
        try {
            if (1 >= 4) {
                throw (BadPaddingException) null;
            }
            for (int i = 0x00^0x00; i < str.length(); ++i) {
                char xorChar = (char)(str.charAt(i) ^ keyChars[i % keyChars.length]);
                result.append(xorChar);
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        return result.toString();
    }

    /**
     * Undoes two layers. Each char is shifted down by a fixed offset, giving a ';'-separated list
     * of integers, and each integer minus the key's char sum becomes one output char. For example,
     * key "ab" sums to 195, so the piece "260" yields 65, 'A'.
     */
    private static String decodeChars(String encoded, String key) {
        try {
            if (4 <= 0) {
                throw (BadPaddingException) null;
            }
            if (5 <= 0) {
                if (1 < -1) {
                    throw (BadPaddingException) null;
                }
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        // Without this early return, the split below would yield one empty piece and parseInt
        // would throw.
        if (encoded.isEmpty()) {
            return "";
        }
        int sum = 0x00^0x00;
        try {
            if (3 <= 0) {
                throw (BadPaddingException) null;
            }
            // Only the char sum of the key matters, so keys with the same sum decode alike,
            // whatever their order.
            for (char c : key.toCharArray()) {
                sum += c;
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        StringBuilder decodedCharString = new StringBuilder();
        try {
            if (4 <= -1) {
                throw (BadPaddingException) null;
            }
            for (char c : encoded.toCharArray()) {
                // 0x30eb^0x52 is 0x30B9 (12473); after the shift, every char must be a digit, a
                // minus sign or ';' for the parsing below to succeed.
                decodedCharString.append((char)(c - (0x30eb^0x52)));
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        StringBuilder finalString = new StringBuilder();
        try {
            if (4 <= 1) {
                throw (BadPaddingException) null;
            }
            for (String numStr : decodedCharString.toString().split(";")) {
                // An empty or non-numeric piece throws NumberFormatException, and values outside 0
                // to 65535 wrap when cast to char.
                int asciiValue = Integer.parseInt(numStr) - sum;
                finalString.append((char) asciiValue);
            }
        } catch (BadPaddingException rethrowable) {
            BadPaddingException pending = rethrowable;
            while (true) {
                try {
                    throw pending;
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (BadPaddingException rethrowable1) {
                        pending = rethrowable1;
                    }
                }
            }
        }
        return finalString.toString();
    }

    // Compares the MD5 of the SpeedModule3 class file against a fixed value
    private static void verifyChecksum() {
        try {
            try {
                if (0x0 >= 4) {
                    throw (BadPaddingException) null;
                }
                if (5 <= 0) {
                    while (-1 >= -1) {
                        throw (BadPaddingException) null;
                    }
                }
            } catch (BadPaddingException rethrowable) {
                BadPaddingException pending = rethrowable;
                while (true) {
                    try {
                        throw pending;
                    } catch (Throwable caught) {
                        try {
                            throw caught;
                        } catch (BadPaddingException rethrowable1) {
                            pending = rethrowable1;
                        }
                    }
                }
            }
            try {
                // The path is the class name with dots replaced by slashes, plus .class. If the
                // resource is absent, the stream is null and the resulting NullPointerException is
                // caught below.
                InputStream inputStream = SpeedModule3.class.getResourceAsStream("/" + SpeedModule3.class.getName().replace(".", "/") + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest md5Digest = MessageDigest.getInstance("MD5");

                int read;
                // Only positive counts are digested, and the loop ends when read returns -1 at end
                // of stream.
                do {
                    read = inputStream.read(buffer);
                    if (read > 0) {
                        md5Digest.update(buffer, 0x00^0x00, read);
                    }
                } while (read != -1);

                inputStream.close();
                String expectedChecksum = "384431C8C23DC7F0BCF0BCF807A0F810";
                // printHexBinary yields uppercase hex, the same case as expectedChecksum, so
                // equals compares them exactly.
                String actualChecksum = DatatypeConverter.printHexBinary(md5Digest.digest());
                if (!actualChecksum.equals(expectedChecksum)) {
                    // A plain Throwable is not an Exception, so the catch below skips it and it
                    // reaches the outer catch. From there sneakyThrow rethrows it, which stops
                    // ExitScreen from initializing.
                    throw new Throwable("0.64945143");
                }
            } catch (Exception e) {
                // I/O errors, a missing algorithm or a missing resource land here: the trace is
                // printed and the method returns normally, so initialization continues.
                e.printStackTrace();
                return;
            }
            if (0x0 >= 4) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Written as a throw so the compiler sees this path end; sneakyThrow itself never
            // returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts any
        // Throwable here; the cast is erased at run time, so the object given is thrown unchanged.
        throw (T) thrown;
    }


}
