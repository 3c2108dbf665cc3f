package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "NoFOV", description = "Disabled FOV changing by speed effect etc.", category = Category.RENDER)
public class ClassIntegrity extends Module {

    /**
     * Decoded text for this class, sized two by the static block: slot 0 names the FOV setting and
     * slot 1 names the command registered in the constructor.
     */
    private static String[] strings;
    /**
     * Pieces of the source file name split on U+205F; decodeStrings nulls each piece right after
     * it is used, so this array is only meaningful during static initialisation.
     */
    private static String[] fileParts;

    static {
        // The check runs before the table is built, so a hash mismatch stops class loading before
        // any string is decoded.
        verifyChecksum();
        // The encoded string table is carried in the source file name, separated by U+205F.
        fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205F");
        // 0x2B ^ 0x29 is 2, one slot per string that decodeStrings fills.
        strings = new String[(0x2B ^ 0x29)];
        decodeStrings();
    }

    /**
     * Instance initialisers run after the static block, so strings[0] is already decoded here; the
     * setting defaults to 1.0 within 0.0 to 1.5.
     */
    public final FloatSetting fovScale = new FloatSetting(strings[0], 1.0F, 0.0F, 1.5F);

    /**
     * Only the UTF-8 byte length of key matters, not its content: each char is lowered by 50067
     * plus that length, then the whole result is reversed. With a 3-byte key, a char of 50071
     * becomes 1.
     */
    private static String decodeOffset(String input, String key) {
        StringBuilder builder = new StringBuilder();

        for (char c : input.toCharArray()) {
            try {
                // UTF-8 is a charset every Java runtime must support, so the catch branch, which
                // would drop that char, is not reached in practice.
                builder.append((char) ((int) c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return builder.reverse().toString();
    }

    // Aborts class initialisation when the checked class file does not match the expected MD5.
    private static void verifyChecksum() {
        try {
            try {
                // The hash covers the IceSpeed class file, not this one; if the resource is absent
                // the null stream fails on read and the inner catch logs it and returns without
                // aborting.
                InputStream jar = IceSpeed.class.getResourceAsStream("/" + (IceSpeed.class.getName().replace('.', '/')) + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest complete = MessageDigest.getInstance("MD5");
                int numRead;

                do {
                    // Reads until end of stream; a read of zero bytes adds nothing to the digest.
                    numRead = jar.read(buffer);
                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);

                jar.close();

                // printHexBinary yields uppercase hex, so the comparison is against an uppercase
                // literal.
                if (!DatatypeConverter.printHexBinary(complete.digest()).equals("4ED28CE1BDA890C4DC8CE03F69BE0AA1")) {
                    // A plain Throwable is not an Exception, so it passes the inner catch and
                    // reaches the outer one.
                    throw new Throwable("0.5433671");
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each char is XORed with the key char at the same position modulo key length; with a 3-char
     * key, input index 4 uses key char 1. An empty key makes the modulo throw ArithmeticException.
     */
    private static String xorDecode(String input, String key) {
        char[] keys = key.toCharArray();

        StringBuilder output = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            output.append((char) (input.charAt(i) ^ keys[i % keys.length]));
        }

        return output.toString();
    }

    private static void decodeStrings() {
        // 0x9F ^ 0x9E is 1, so piece 0 is decoded with piece 1 as key.
        strings[0] = decodeOffset(fileParts[0], fileParts[0x9F ^ 0x9E]);
        fileParts[0] = null;
        fileParts[0x2E ^ 0x2F] = null;

        // Indices evaluate to 2 and 3: piece 2 is XOR-decoded with piece 3 into strings[1].
        strings[0x39 ^ 0x38] = xorDecode(fileParts[0x2F ^ 0x2D], fileParts[0xA5 ^ 0xA6]);
        fileParts[0xA ^ 8] = null;
        fileParts[0xA7 ^ 0xA4] = null;

    }

    public ClassIntegrity() {
        // Passing this lets the command change fovScale; aliases are null and the name is
        // strings[1].
        Client.instance.commandManager.register(new FovCommand(this, strings[1], null));
    }

    /**
     * Keeps its own table of six strings (0x98 ^ 0x9E is 6) and re-splits the file name, so pieces
     * nulled by the outer class do not affect it.
     */
    private static class FovCommand extends Command {

        private final ClassIntegrity module;

        private static String[] strings;
        private static String[] fileParts;

        static {
            verifyClassFile();
            fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205F");
            strings = new String[(0x98 ^ 0x9E)];
            decodeStrings();
        }

        FovCommand(ClassIntegrity module, String name, String[] aliases) {
            super(name, aliases);
            this.module = module;
        }

        @Override
        public void execute(String[] args) {
            // args[1] must equal strings[0] ignoring case; otherwise only the usage in strings[5]
            // is shown.
            if (args.length > 1 && args[1].equalsIgnoreCase(strings[0])) {
                if (args.length > 2) {
                    try {
                        float value = Float.parseFloat(args[2]);
                        module.fovScale.setValue(value);
                        sendMessage(strings[1] +
                                value + strings[2]);
                        // Feedback sound named by strings[3], played after the new value is stored
                        // and reported.
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(
                                new ResourceLocation(strings[3]), 1.0F));
                    } catch (NumberFormatException e) {
                        // A non-numeric argument leaves fovScale unchanged.
                        chatSyntaxError();
                        return;
                    }
                    return;
                }
                // Reached when the subcommand matches but no value follows.
                sendUsage(strings[4]);
                return;
            }
            sendUsage(strings[5]);
        }

        /**
         * Each char is lowered by 0x30A9 ^ 0x10, which is 12473, giving a semicolon-separated list
         * of numbers; each number minus the sum of the key's chars becomes one output char. With
         * key "ab" (sum 195), the number 260 yields 'A'. A non-numeric segment throws
         * NumberFormatException during static initialisation.
         */
        private static String decodeIndices(String input, String key) {
            if (input.isEmpty()) {
                return "";
            }
            int inputTotal = 0;
            for (char c : key.toCharArray()) {
                inputTotal += (int) c;
            }
            StringBuilder builder = new StringBuilder();
            for (char c : input.toCharArray()) {
                builder.append((char) ((int) c - (0x30A9 ^ 0x10)));
            }
            StringBuilder parsed = new StringBuilder();
            for (String s : builder.toString().split(";")) {
                parsed.append((char) (Integer.parseInt(s) - inputTotal));
            }
            return parsed.toString();
        }

        private static String decodeOffset(String input, String key) {
            StringBuilder builder = new StringBuilder();
            for (char c : input.toCharArray()) {
                try {
                    builder.append((char) ((int) c - 50067 - key.getBytes("UTF-8").length));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return builder.reverse().toString();
        }

        /**
         * The key length is counted twice, once in offset and again per char: for key "ab" (sum
         * 195, length 2) every char is lowered by 199. No reversal is applied, unlike
         * decodeOffset.
         */
        private static String decodeChecksumOffset(String input, String key) {
            long offset = 0;
            for (char c : key.toCharArray()) {
                offset += (long) c;
            }
            offset += (long) key.length();
            StringBuilder builder = new StringBuilder();
            for (char c : input.toCharArray()) {
                builder.append((char) (int) ((long) c - offset - (long) key.length()));
            }
            return builder.toString();
        }

        // Aborts class initialisation when the checked class file does not match the expected MD5.
        private static void verifyClassFile() {
            try {
                try {
                    // Hashes the VerifiedClass file rather than this class; failure handling
                    // matches the outer check.
                    InputStream jar = VerifiedClass.class.getResourceAsStream("/" + (VerifiedClass.class.getName().replace('.', '/')) + ".class");
                    byte[] buffer = new byte[1024];
                    MessageDigest complete = MessageDigest.getInstance("MD5");
                    int numRead;
                    do {
                        numRead = jar.read(buffer);
                        if (numRead > 0) {
                            complete.update(buffer, 0, numRead);
                        }
                    } while (numRead != -1);
                    jar.close();
                    if (!DatatypeConverter.printHexBinary(complete.digest()).equals("E89199278CCC7DBAD08E67D1DE378398")) {
                        throw new Throwable("0.35842776");
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    return;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Pieces are used in pairs, text then key: 0 and 1, 2 and 3 up to 10 and 11 fill
         * strings[0] to strings[5], so the file name must split into at least twelve pieces or an
         * ArrayIndexOutOfBoundsException stops class loading.
         */
        private static void decodeStrings() {
            strings[0] = decodeIndices(fileParts[0], fileParts[0x6C ^ 0x6D]);
            fileParts[0] = null;
            fileParts[0x3D ^ 0x3C] = null;

            strings[0x9D ^ 0x9C] = decodeOffset(fileParts[0x59 ^ 0x5B], fileParts[0x30 ^ 0x33]);
            fileParts[0x3E ^ 0x3C] = null;
            fileParts[0x9B ^ 0x98] = null;

            strings[0x30 ^ 0x32] = decodeIndices(fileParts[0x85 ^ 0x81], fileParts[0xC6 ^ 0xC3]);
            fileParts[0x38 ^ 0x3C] = null;
            fileParts[0x4E ^ 0x4B] = null;

            // Indices evaluate to 6 and 7; this is the only string decoded with
            // decodeChecksumOffset.
            strings[0x91 ^ 0x92] = decodeChecksumOffset(fileParts[0x6A ^ 0x6C], fileParts[0xAF ^ 0xA8]);
            fileParts[0x12 ^ 0x14] = null;
            fileParts[0x87 ^ 0x80] = null;

            strings[0x6E ^ 0x6A] = decodeIndices(fileParts[0xB2 ^ 0xBA], fileParts[0x9D ^ 0x94]);
            fileParts[0x5C ^ 0x54] = null;
            fileParts[0xA9 ^ 0xA0] = null;

            strings[0x93 ^ 0x96] = decodeOffset(fileParts[0x8D ^ 0x87], fileParts[0x54 ^ 0x5F]);
            fileParts[0x24 ^ 0x2E] = null;
            fileParts[0x64 ^ 0x6F] = null;

        }

    }

}
