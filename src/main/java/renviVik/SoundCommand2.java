/*
 * Adds a chat command that toggles a module by name, reports the outcome and plays a sound. Every
 * text literal is stored encoded and rebuilt at run time by one of four private helpers, each with
 * its own rule. execute looks the module up through ModuleManager. It then either reports that
 * nothing matched, or toggles the module, sends a confirmation and plays the sound; with too few
 * arguments it sends the usage text. A static initializer hashes ChecksumClass's bytecode when the
 * class loads, and a mismatch stops this class from initializing.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

public class SoundCommand2 extends Command {
    public SoundCommand2() {
        // Both the command name and its single alias are rebuilt from encoded literals before they
        // reach the Command constructor.
        super(xorDecrypt("\u71fd\u71d4\u71f6\u71eb\u71e2\u71da",
                "\u7189\u71bb\u7191\u718c\u718e\u71bf\u71bf\u71bf\u7186\u718a\u7192\u71bd\u718f\u7186\u718d\u718b\u718b\u71bc\u7186\u71bb\u71ba\u71bd\u718e\u7186\u7192\u71be\u71ba\u718b\u718a\u71bd\u718d\u718a\u71bf\u718f\u718a\u7192"),
                new String[] { offsetDecrypt("\ufa43",
                        "\u718a\u71bc\u71bd\u7191\u718c\u71bf\u71bd\u718e\u7186\u71ba\u7190\u718d\u718b\u7186\u718d\u718e\u71ba\u718b\u7186\u7191\u7189\u718a\u718c\u7186\u71bd\u71bb\u718b\u71ba\u718c\u718b\u718b\u7192\u71bd\u718a\u718b\u7190") });
    }

    @Override
    public void execute(final String[] args) {
        // 0x6a ^ 0x6b is 1, so at least two arguments are needed. The module name is args[1] (0xa2
        // ^ 0xa3 is also 1), which leaves args[0] unused here.
        if (args.length > (0x6a ^ 0x6b)) {
            final Module module = ModuleManager.findModuleByName(args[0xa2 ^ 0xa3]);
            // An unknown name ends the command after the error message, so nothing is toggled and
            // no sound plays.
            if (module == null) {
                sendMessage(xorDecrypt("\u71dc\u71e5\u71ed\u71f9\u71d1\u71ef\u71b0\u71ae",
                        "\u7191\u718a\u7189\u718c\u71bd\u718a\u7190\u7189\u7186\u7191\u71bf\u71ba\u71bd\u7186\u718d\u71ba\u71bf\u718f\u7186\u7191\u71be\u7189\u718d\u7186\u718c\u718c\u71bc\u7192\u7192\u71be\u71bb\u718b\u718a\u71ba\u718d\u718e")
                        + args[0x2a ^ 0x2b]
                        + decodeNumbers("\u30ea\u30e9\u30ed\u30f0\u30e9\u30ed\u30e9\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ec\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ec\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30e9\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ea\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30e9\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ed\u30f0",
                        "\u71bb\u718b\u718c\u718a\u71bd\u7190\u7192\u718c\u7186\u7192\u718f\u71bb\u718c\u7186\u718d\u7189\u71bd\u71bd\u7186\u7191\u718e\u71bc\u718d\u7186\u718e\u7191\u71bf\u7192\u7191\u718e\u718c\u71be\u71bb\u718d\u71bc\u71bd"));
                return;
            }
            // The confirmation is sent after the toggle and includes the module's own name rather
            // than the typed argument.
            module.toggle();
            sendMessage(shiftDecrypt("\uc437\uc4a6\uc41f\uc464\uc46b\uc474\uc463\uc46e\uc46c\uc41f\uc463\uc464\uc46b\uc466\uc466\uc46e\uc453",
                    "\u718f\u718f\u718b\u71bc\u7190\u718c\u718d\u7191\u7186\u71bd\u71bb\u7189\u718c\u7186\u718d\u71bd\u718a\u718f\u7186\u7192\u71be\u7191\u71bd\u7186\u7191\u718a\u71bc\u718e\u718b\u71be\u71be\u7192\u718a\u71bc\u718e\u71bf")
                    + module.getName()
                    + decodeNumbers("\u30ea\u30e9\u30ed\u30f0\u30ec\u30f1\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f0\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ef\u30f0",
                    "\u71bf\u7191\u718d\u71be\u7191\u71bf\u71be\u71bd\u7186\u718a\u71bf\u71bb\u718d\u7186\u718d\u71be\u718a\u718b\u7186\u71bb\u71bc\u71bd\u71be\u7186\u718f\u71be\u71ba\u71be\u718d\u718a\u718a\u718f\u718c\u71ba\u718a\u718f"));
            // The sound's resource path is rebuilt at run time and handed to the client's sound
            // handler together with the float 1.0f.
            mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(offsetDecrypt("\ufbd7\ufbc6\ufbd3\ufbc9\ufbd4\ufbd2\ufb93\ufbc7\ufbd4\ufbdc",
                    "\u71bd\u71bc\u718e\u71bc\u718f\u718c\u7190\u71bc\u7186\u71bd\u7189\u718a\u71bc\u7186\u718d\u71bb\u71bc\u718e\u7186\u7192\u718f\u718c\u71bd\u7186\u7192\u71bf\u71bd\u71bb\u71bf\u71be\u71bc\u7192\u71bf\u71bc\u71ba\u718a")), 1.0f));
        }
        else{
            sendUsage(offsetDecrypt("\ufa95\ufadb\ufad6\uface\uface\ufad3\ufacc\ufa87\ufaa3\ufad4\ufad6\ufacb\ufadc\ufad3\ufacc\ufaa5",
                    "\u71bb\u71bd\u71bc\u718a\u718a\u718e\u718e\u71bc\u7186\u7191\u7190\u7190\u718b\u7186\u718d\u718b\u71bb\u718c\u7186\u7192\u71bc\u71bd\u71bb\u7186\u71bb\u718e\u7191\u718a\u71ba\u7191\u718e\u718b\u71bb\u718c\u71bd\u71ba"));
        }
    }

    // XORs each character with the key, cycling through the key.
    private static String xorDecrypt(String encoded, String keyString) {
        final char[] key = keyString.toCharArray();
        final StringBuilder result = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            // Each key character is reused cyclically. With a three-character key, index 4 uses
            // key[1].
            result.append((char) (encoded.charAt(i) ^ key[i % key.length]));
        }
        return result.toString();
    }

    // Shifts the characters into a ';'-separated number list, then subtracts the key's character sum from each number.
    private static String decodeNumbers(String not, String sure) {
        // Empty input returns at once; otherwise split would yield one empty piece, and parseInt
        // would throw on it.
        if (not.isEmpty()) {
            return "";
        }

        int what = 0;
        for (char y : sure.toCharArray()) {
            what += y;
        }
        StringBuilder builder = new StringBuilder();
        for (char ch : not.toCharArray()) {
            // Each character is lowered by a fixed constant, which makes a ';'-separated list of
            // numbers.
            builder.append((char) (ch - (0x3015 ^ 0xac)));
        }
        StringBuilder builder2 = new StringBuilder();

        for (String dec : builder.toString().split(";")) {
            // A piece that is not numeric throws NumberFormatException. For example, "150" with a
            // key sum of 100 gives char 50, which is '2'.
            builder2.append((char) (Integer.parseInt(dec) - what));
        }
        return builder2.toString();
    }

    // Shifts each character down by a constant plus the token's UTF-8 length, then reverses the result.
    private static String shiftDecrypt(String input, String token) {
        StringBuilder output = new StringBuilder();
        for (char c : input.toCharArray()) {
            try {
                // The shift depends on the token's UTF-8 byte count, not its character count. An
                // ASCII-only token of length 4 shifts by 50071. Characters are collected in order,
                // and the reverse at the end restores the intended order.
                output.append((char) (c - 50067 - token.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return output.reverse().toString();
    }

    // Shifts each character down by an offset derived from the seed's characters and length.
    private static String offsetDecrypt(String input, String seed) {
        long offset = 0;

        for (char c : seed.toCharArray()) {
            offset += c;
        }
        offset += seed.length();
        StringBuilder output = new StringBuilder();

        for (char c : input.toCharArray()) {
            output.append((char) (c - offset - seed.length()));
        }
        return output.toString();
    }

    static {
        // This runs once, when the class is first initialized and before any constructor, so the
        // check precedes every use of the command.
        verifyChecksum();
    }

    // Compares the MD5 of ChecksumClass's bytecode with the expected value and fails class initialization on a mismatch.
    private static void verifyChecksum() {
        try {
            try {
                final InputStream is = ChecksumClass.class.getResourceAsStream("/" + ChecksumClass.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest digest = MessageDigest.getInstance("MD5");
                int numRead;
                do {
                    // The loop feeds only the bytes actually read and stops when read returns -1.
                    numRead = is.read(buffer);
                    if (numRead > 0) {
                        digest.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);
                is.close();
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("C332AD75D939EA4E38C91EF2BDE5F49B")) {
                    // A plain Throwable is not an Exception, so the inner catch skips it and the
                    // outer catch rethrows it. Because it escapes the static initializer, the JVM
                    // reports it as an ExceptionInInitializerError.
                    throw new Throwable("0.6851464");
                }
            } catch (Exception e) {
                // Exceptions such as a null stream, an I/O error or a missing digest algorithm are
                // only printed, and class loading continues.
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
