package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "Sprint", description = "Automatically sprints all the time.", category = Category.MOVEMENT)
public class SprintModule extends Module {

    /**
     * The static initializer has already filled stringPool before any instance field initializer
     * runs.
     */
    public final BooleanSetting sprintSetting = new BooleanSetting(stringPool[0], true);

    public SprintModule() {
        Client.instance.commandManager.register(new Command(stringPool[1], null) {

            @Override
            public void execute(String[] args) {
                // The length check keeps args[1] in range. Any other input gets the error message.
                if (args.length > 1 && args[1].equalsIgnoreCase(commandStringPool[0])) {
                    sprintSetting.setValue(!sprintSetting.getValue());

                    sendMessage(commandStringPool[1] + ((sprintSetting.getValue() ? commandStringPool[2] : commandStringPool[3]) + commandStringPool[4]));
                    mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStringPool[5]), 1.0F));
                } else
                    sendUsage(commandStringPool[6]);
            }

            private String[] commandFileNameParts;
            private String[] commandStringPool;
            private String decodeSemicolonSeries(String input, String keyStr) {
                if (input.isEmpty()) return "";
                int id = 0;
                for (char c : keyStr.toCharArray()) id += (int) c;
                StringBuilder interim = new StringBuilder();
                for (char c : input.toCharArray()) {
                    interim.append((char)(c - 12473));
                }
                StringBuilder result = new StringBuilder();
                for (String numStr : interim.toString().split(";")) {
                    int num = Integer.parseInt(numStr);
                    result.append((char)(num - id));
                }
                return result.toString();
            }
            // Subtracts the key's char sum plus twice its length. For key "ab", that is 195 + 2 +
            // 2 = 199, so char 300 becomes char 101.
            private String decodeOffsetSum(String input, String keyStr) {
                long key = 0;
                for (char c : keyStr.toCharArray()) key += (long) c;
                key += keyStr.length();
                StringBuilder result = new StringBuilder();
                for (char enc : input.toCharArray()) {
                    long decoded = enc - key - keyStr.length();
                    result.append((char) decoded);
                }
                return result.toString();
            }
            // Subtracts 50067 plus the key's UTF-8 byte length from each char, then reverses the
            // whole result.
            private String decodeShiftedReversed(String input, String keyStr) {
                StringBuilder interim = new StringBuilder();
                for (char c : input.toCharArray()) {
                    try {
                        interim.append((char) (c - 50067 - keyStr.getBytes("UTF-8").length));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                return interim.reverse().toString();
            }

            // The encoded strings are carried in the class's source file name.
            {
                StackTraceElement[] stackTrace = new Exception().getStackTrace();
                String fileName = stackTrace[0].getFileName();
                commandFileNameParts = fileName.split("\u205F");
                commandStringPool = new String[7];
                decryptCommandStringPool();
            }
            private void decryptCommandStringPool() {
                final String e1 = commandFileNameParts[0];
                commandFileNameParts[0] = null;
                final String s = commandFileNameParts[1];
                commandFileNameParts[1] = null;
                commandStringPool[0] = decodeSemicolonSeries(e1, s);
                final String e2 = commandFileNameParts[2];
                commandFileNameParts[2] = null;
                final String s2 = commandFileNameParts[3];
                commandFileNameParts[3] = null;
                commandStringPool[1] = decodeShiftedReversed(e2, s2);
                final String e3 = commandFileNameParts[4];
                commandFileNameParts[4] = null;
                final String s3 = commandFileNameParts[5];
                commandFileNameParts[5] = null;
                commandStringPool[2] = decodeShiftedReversed(e3, s3);
                final String e4 = commandFileNameParts[6];
                commandFileNameParts[6] = null;
                final String s4 = commandFileNameParts[7];
                commandFileNameParts[7] = null;
                commandStringPool[3] = decodeSemicolonSeries(e4, s4);
                final String e5 = commandFileNameParts[8];
                commandFileNameParts[8] = null;
                final String s5 = commandFileNameParts[9];
                commandFileNameParts[9] = null;
                commandStringPool[4] = decodeOffsetSum(e5, s5);
                final String e6 = commandFileNameParts[10];
                commandFileNameParts[10] = null;
                final String s6 = commandFileNameParts[11];
                commandFileNameParts[11] = null;
                commandStringPool[5] = decodeOffsetSum(e6, s6);
                final String e7 = commandFileNameParts[12];
                commandFileNameParts[12] = null;
                final String s7 = commandFileNameParts[13];
                commandFileNameParts[13] = null;
                commandStringPool[6] = decodeShiftedReversed(e7, s7);
            }
        });
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!isEnabled()) return;

        // When this holds, sprinting is cleared and the method returns before setting it again.
        if (!MovementUtil.isMoving() || mc.field_71439_g.func_70093_af()) {
            mc.field_71439_g.func_70031_b(false);
            return;
        }

        if (sprintSetting.getValue() || mc.field_71439_g.field_71158_b.field_78900_b >= 0.8F) {
            mc.field_71439_g.func_70031_b(true);
        }
    }
    private static String[] fileNameParts;
    private static String[] stringPool;
    /**
     * Parts 2n and 2n+1 fill pool slot n, and each part is nulled once read.
     */
    private static void initStringPool() {
        final String e1 = fileNameParts[0];
        fileNameParts[0] = null;
        final String s = fileNameParts[1];
        fileNameParts[1] = null;
        stringPool[0] = xorDecode(e1, s);
        final String e2 = fileNameParts[2];
        fileNameParts[2] = null;
        final String s2 = fileNameParts[3];
        fileNameParts[3] = null;
        stringPool[1] = decodeSemicolonSeries(e2, s2);
    }
    /**
     * Empty input returns early because split would yield one empty number and parseInt would
     * throw. Each char minus 12473 gives a digit or semicolon, and each number minus the key's
     * char sum is one output char: with a key sum of 195, the number 300 gives char 105.
     */
    private static String decodeSemicolonSeries(String input, String keyStr) {
        if (input.isEmpty()) return "";
        int id = 0;
        for (char c : keyStr.toCharArray()) id += (int) c;
        StringBuilder interim = new StringBuilder();
        for (char c : input.toCharArray()) {
            interim.append((char)(c - 12473));
        }
        StringBuilder result = new StringBuilder();
        for (String numStr : interim.toString().split(";")) {
            int num = Integer.parseInt(numStr);
            result.append((char)(num - id));
        }
        return result.toString();
    }

    /**
     * The key repeats cyclically. An empty key throws ArithmeticException from the modulo when the
     * input is nonempty.
     */
    private static String xorDecode(String input, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder decoded = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            decoded.append((char) (input.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return decoded.toString();
    }

    // The encoded strings are carried in the class's source file name.
    static {
        // Runs before the string pool is filled, so a mismatch fails class initialization and no
        // SprintModule can be constructed.
        verifyChecksum();
        // Frame 0 is this initializer, so the name is this class's source file. Its
        // U+205F-separated parts alternate encoded text and key.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        String fileName = stackTrace[0].getFileName();
        fileNameParts = fileName.split("\u205F");
        stringPool = new String[2];
        initStringPool();
    }

    // Compares the MD5 of AimAssist's class file with the expected value.
    private static void verifyChecksum() {
        try {
            try {
                InputStream is = AimAssist.class.getResourceAsStream("/" + AimAssist.class.getName().replace('.', '/') + ".class");
                int read;
                byte[] buffer = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");
                // Loops until read returns -1, and a zero-length read adds nothing to the digest.
                do {
                    read = is.read(buffer);
                    if (read > 0) md.update(buffer, 0, read);
                } while (read != -1);
                is.close();
                // printHexBinary gives uppercase hex, matching the case of the expected constant.
                String actualChecksum = DatatypeConverter.printHexBinary(md.digest());

                // Throwable is not an Exception, so a mismatch skips the inner catch and reaches
                // the outer one, which rethrows it. Failures while opening or reading the class
                // file are only printed, and the check then passes.
                if (!actualChecksum.equals("F47911FF1F86E5E93528C94EE28EF47A"))
                    throw new Throwable("0.21108258");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
