/*
 * Reads config lines of the form module, setting and value, and applies each one to a module's
 * setting, its enabled state or one of four shared MovementUtil flags, reporting every result in
 * chat. collectEntries builds the reverse list, one line per setting of each non-RENDER module.
 * Every delimiter, keyword and message comes from the strings table. The static initializer first
 * checks the MD5 of IntegrityTarget's class file, then fills the table by decoding 44 pairs of
 * parts of this class's source file name. Each entry uses one of four decoders, chosen per entry.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModuleCommands {
    private static String[] strings;
    private static String[] fileNameParts;

    static {
        // Runs before any decoding, so a hash mismatch aborts class initialization and the strings
        // table is never built.
        verifyIntegrity();
        // The encoded string table is carried in the source file name, separated by U+205F
        Exception tempException = new Exception();
        StackTraceElement[] stackTrace = tempException.getStackTrace();
        // Element 0 is this static initializer, so the file name read here is this class's own
        // source file attribute.
        StackTraceElement currentMethod = stackTrace[0];
        String fileName = currentMethod.getFileName();
        String delimiter = "\u205F";
        String[] parts = fileName.split(delimiter);
        fileNameParts = parts;

        // Holds 44 entries, and the parts are consumed in pairs. The split must therefore yield at
        // least 88 parts, or initStrings throws ArrayIndexOutOfBoundsException during class
        // initialization.
        strings = new String[0x2C];
        initStrings();
    }

    /**
     * Entry i is decoded from part 2i as the encoded text and part 2i+1 as the key. Each decoder
     * choice must match how that pair was encoded. Used parts are set to null, but the
     * fileNameParts array itself stays referenced.
     */
    private static void initStrings() {
        strings[0] = shiftDecode(fileNameParts[0], fileNameParts[1]);
        fileNameParts[0] = null;
        fileNameParts[1] = null;

        strings[1] = shiftDecode(fileNameParts[2], fileNameParts[3]);
        fileNameParts[2] = null;
        fileNameParts[3] = null;

        strings[2] = sumDecode(fileNameParts[4], fileNameParts[5]);
        fileNameParts[4] = null;
        fileNameParts[5] = null;

        strings[3] = xorDecode(fileNameParts[6], fileNameParts[7]);
        fileNameParts[6] = null;
        fileNameParts[7] = null;

        strings[4] = xorDecode(fileNameParts[8], fileNameParts[9]);
        fileNameParts[8] = null;
        fileNameParts[9] = null;

        strings[5] = offsetDecode(fileNameParts[10], fileNameParts[11]);
        fileNameParts[10] = null;
        fileNameParts[11] = null;

        strings[6] = xorDecode(fileNameParts[12], fileNameParts[13]);
        fileNameParts[12] = null;
        fileNameParts[13] = null;

        strings[7] = sumDecode(fileNameParts[14], fileNameParts[15]);
        fileNameParts[14] = null;
        fileNameParts[15] = null;

        strings[8] = xorDecode(fileNameParts[16], fileNameParts[17]);
        fileNameParts[16] = null;
        fileNameParts[17] = null;

        strings[9] = offsetDecode(fileNameParts[18], fileNameParts[19]);
        fileNameParts[18] = null;
        fileNameParts[19] = null;

        strings[10] = offsetDecode(fileNameParts[20], fileNameParts[21]);
        fileNameParts[20] = null;
        fileNameParts[21] = null;

        strings[11] = offsetDecode(fileNameParts[22], fileNameParts[23]);
        fileNameParts[22] = null;
        fileNameParts[23] = null;

        strings[12] = sumDecode(fileNameParts[24], fileNameParts[25]);
        fileNameParts[24] = null;
        fileNameParts[25] = null;

        strings[13] = offsetDecode(fileNameParts[26], fileNameParts[27]);
        fileNameParts[26] = null;
        fileNameParts[27] = null;

        strings[14] = offsetDecode(fileNameParts[28], fileNameParts[29]);
        fileNameParts[28] = null;
        fileNameParts[29] = null;

        strings[15] = offsetDecode(fileNameParts[30], fileNameParts[31]);
        fileNameParts[30] = null;
        fileNameParts[31] = null;

        strings[16] = sumDecode(fileNameParts[32], fileNameParts[33]);
        fileNameParts[32] = null;
        fileNameParts[33] = null;

        strings[17] = offsetDecode(fileNameParts[34], fileNameParts[35]);
        fileNameParts[34] = null;
        fileNameParts[35] = null;

        strings[18] = shiftDecode(fileNameParts[36], fileNameParts[37]);
        fileNameParts[36] = null;
        fileNameParts[37] = null;

        strings[19] = shiftDecode(fileNameParts[38], fileNameParts[39]);
        fileNameParts[38] = null;
        fileNameParts[39] = null;

        strings[20] = shiftDecode(fileNameParts[40], fileNameParts[41]);
        fileNameParts[40] = null;
        fileNameParts[41] = null;

        strings[21] = xorDecode(fileNameParts[42], fileNameParts[43]);
        fileNameParts[42] = null;
        fileNameParts[43] = null;

        strings[22] = shiftDecode(fileNameParts[44], fileNameParts[45]);
        fileNameParts[44] = null;
        fileNameParts[45] = null;

        strings[23] = sumDecode(fileNameParts[46], fileNameParts[47]);
        fileNameParts[46] = null;
        fileNameParts[47] = null;

        strings[24] = shiftDecode(fileNameParts[48], fileNameParts[49]);
        fileNameParts[48] = null;
        fileNameParts[49] = null;

        strings[25] = offsetDecode(fileNameParts[50], fileNameParts[51]);
        fileNameParts[50] = null;
        fileNameParts[51] = null;

        strings[26] = offsetDecode(fileNameParts[52], fileNameParts[53]);
        fileNameParts[52] = null;
        fileNameParts[53] = null;

        strings[27] = xorDecode(fileNameParts[54], fileNameParts[55]);
        fileNameParts[54] = null;
        fileNameParts[55] = null;

        strings[28] = xorDecode(fileNameParts[56], fileNameParts[57]);
        fileNameParts[56] = null;
        fileNameParts[57] = null;

        strings[29] = shiftDecode(fileNameParts[58], fileNameParts[59]);
        fileNameParts[58] = null;
        fileNameParts[59] = null;

        strings[30] = offsetDecode(fileNameParts[60], fileNameParts[61]);
        fileNameParts[60] = null;
        fileNameParts[61] = null;

        strings[31] = offsetDecode(fileNameParts[62], fileNameParts[63]);
        fileNameParts[62] = null;
        fileNameParts[63] = null;

        strings[32] = xorDecode(fileNameParts[64], fileNameParts[65]);
        fileNameParts[64] = null;
        fileNameParts[65] = null;

        strings[33] = shiftDecode(fileNameParts[66], fileNameParts[67]);
        fileNameParts[66] = null;
        fileNameParts[67] = null;

        strings[34] = xorDecode(fileNameParts[68], fileNameParts[69]);
        fileNameParts[68] = null;
        fileNameParts[69] = null;

        strings[35] = shiftDecode(fileNameParts[70], fileNameParts[71]);
        fileNameParts[70] = null;
        fileNameParts[71] = null;

        strings[36] = xorDecode(fileNameParts[72], fileNameParts[73]);
        fileNameParts[72] = null;
        fileNameParts[73] = null;

        strings[37] = sumDecode(fileNameParts[74], fileNameParts[75]);
        fileNameParts[74] = null;
        fileNameParts[75] = null;

        strings[38] = shiftDecode(fileNameParts[76], fileNameParts[77]);
        fileNameParts[76] = null;
        fileNameParts[77] = null;

        strings[39] = offsetDecode(fileNameParts[78], fileNameParts[79]);
        fileNameParts[78] = null;
        fileNameParts[79] = null;

        strings[40] = xorDecode(fileNameParts[80], fileNameParts[81]);
        fileNameParts[80] = null;
        fileNameParts[81] = null;

        strings[41] = xorDecode(fileNameParts[82], fileNameParts[83]);
        fileNameParts[82] = null;
        fileNameParts[83] = null;

        strings[42] = offsetDecode(fileNameParts[84], fileNameParts[85]);
        fileNameParts[84] = null;
        fileNameParts[85] = null;

        strings[43] = offsetDecode(fileNameParts[86], fileNameParts[87]);
        fileNameParts[86] = null;
        fileNameParts[87] = null;
    }

    public static void applyCommands(List<String> lines) {
        for (String line : lines) {
            // String.split treats strings[0] as a regular expression. Trailing empty fields are
            // dropped, so a line ending in the delimiter yields fewer parts.
            String[] parts = line.split(strings[0]);
            if (parts.length > 1) {
                String firstPart = parts[0];
                // A line whose first field matches strings[1], ignoring case, is not a setting.
                // The remaining fields are joined from index 1, colorized and sent as a chat
                // message.
                if (firstPart.equalsIgnoreCase(strings[1])) {
                    ChatMessages.sendChatMessage(strings[2] + ArgJoiner.colorize(StringDecoder.joinFrom(parts, 1)));
                    continue;
                }
            }

            // Anything other than exactly three fields is rejected with the whole line echoed
            // back. Four fields, or a value that itself contains the delimiter, also fails.
            if (parts.length != 3) {
                ChatMessages.sendChatMessage(strings[0x29] + line);
                continue;
            }

            String moduleName = parts[0];
            String settingName = parts[1];
            String value = parts[2];
            Module module = ModuleManager.findModuleByName(moduleName);

            if (module != null) {
                // RENDER modules are never changed from config lines, matching their exclusion in
                // collectEntries.
                if (module.getCategory() == Category.RENDER) {
                    ChatMessages.sendChatMessage(strings[0x25] + moduleName + strings[0x26]);
                    continue;
                }

                if (settingName.equalsIgnoreCase(strings[3])) {
                    // Only a value equal to strings[4], ignoring case, enables the module. Any
                    // other value disables it.
                    boolean newState = value.equalsIgnoreCase(strings[4]);
                    module.setEnabled(newState);
                    // The reported state is read back with isEnabled rather than taken from
                    // newState, so the message reflects what setEnabled actually left in place.
                    String action = module.isEnabled() ? strings[7] : strings[8];
                    ChatMessages.sendChatMessage(strings[5] + module.getName() + strings[6] + action + strings[9]);
                    continue;
                }

                // These four names are matched case-sensitively, unlike the enable keyword. They
                // are checked before the module's own settings, so a module setting with one of
                // these names is never reached. The flags are static, so any existing non-RENDER
                // module name routes here.
                if (settingName.equals(strings[0xA])) {
                    MovementUtil.flagA = value.equalsIgnoreCase(strings[0xE]);
                    ChatMessages.sendChatMessage(strings[0xF] + settingName + strings[0x10] + MovementUtil.flagA + strings[0x11]);
                } else if (settingName.equals(strings[0xB])) {
                    MovementUtil.flagB = value.equalsIgnoreCase(strings[0x12]);
                    ChatMessages.sendChatMessage(strings[0x13] + settingName + strings[0x14] + MovementUtil.flagB + strings[0x15]);
                } else if (settingName.equals(strings[0xC])) {
                    MovementUtil.flagC = value.equalsIgnoreCase(strings[0x16]);
                    ChatMessages.sendChatMessage(strings[0x17] + settingName + strings[0x18] + MovementUtil.flagC + strings[0x19]);
                } else if (settingName.equals(strings[0xD])) {
                    MovementUtil.flagD = value.equalsIgnoreCase(strings[0x1A]);
                    ChatMessages.sendChatMessage(strings[0x1B] + settingName + strings[0x1C] + MovementUtil.flagD + strings[0x1D]);
                } else {
                    // All other names go to the module's own setting, which receives the raw value
                    // string to interpret.
                    Value setting = module.getSetting(settingName);
                    if (setting != null) {
                        setting.setValue(value);
                        ChatMessages.sendChatMessage(strings[0x1E] + module.getName() + strings[0x1F] + setting.getName() + strings[0x20] + value + strings[0x21]);
                    } else {
                        ChatMessages.sendChatMessage(strings[0x22] + settingName + strings[0x23] + moduleName + strings[0x24]);
                    }
                }
            } else {
                ChatMessages.sendChatMessage(strings[0x27] + moduleName + strings[0x28]);
            }
        }
    }

    /**
     * Only module.getSettings() is written out, so the enabled state and the four MovementUtil
     * flags that applyCommands accepts never appear in these entries.
     */
    public static List<String> collectEntries() {
        List<String> entries = new ArrayList<>();

        ModuleManager.getModules().stream()
                .filter(ModuleCommands::isConfigurable)
                .forEach(module -> addEntryLines(entries, module));

        return entries;
    }

    private static void addEntryLines(List<String> entries, Module module) {
        for (Value property : module.getSettings()) {
            // Produces one line per setting as name, strings[0x2A], setting name, strings[0x2B]
            // and value.
            String line = module.getName() + strings[0x2A] + property.getName() + strings[0x2B] + property.getValue();
            entries.add(line);
        }
    }

    private static boolean isConfigurable(Module module) {
        return module.getCategory() != Category.RENDER;
    }

    /**
     * XORs each input char with the key char at the same index, cycling through the key. With a
     * two-char key, indexes 0 to 4 use key chars 0, 1, 0, 1, 0. For example, 'A' (65) XOR 32 gives
     * 'a' (97). An empty key causes a division by zero in the modulo.
     */
    private static String xorDecode(String input, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder output = new StringBuilder();

        for (int i = 0; i < input.length(); i++) {
            output.append((char) (input.charAt(i) ^ keyChars[i % keyChars.length]));
        }

        return output.toString();
    }

    private static String shiftDecode(String input, String key) {
        // Returns early because splitting an empty string gives one empty token, and
        // Integer.parseInt would throw on it.
        if (input.isEmpty())
            return "";

        // Every char of the key is summed into the amount subtracted from each decoded number.
        int totalShift = 0;
        for (char c : key.toCharArray()) {
            totalShift += (int) c;
        }

        StringBuilder firstPass = new StringBuilder();
        // The first pass shifts every char down by a fixed amount. The result must read as decimal
        // numbers separated by ';'.
        for (char c : input.toCharArray()) {
            firstPass.append((char) (c - (0x3026 ^ 0x9F)));
        }

        StringBuilder decoded = new StringBuilder();
        String[] tokens = firstPass.toString().split(";");

        for (String token : tokens) {
            // Each token becomes one char after subtracting the key sum. For key "ab", the sum is
            // 195, so token "260" becomes 65, which is 'A'. A token that is not a number throws
            // NumberFormatException.
            int originalNumber = Integer.parseInt(token) - totalShift;
            decoded.append((char) originalNumber);
        }

        return decoded.toString();
    }

    private static String offsetDecode(String input, String key) {
        StringBuilder decoded = new StringBuilder();

        for (char c : input.toCharArray()) {
            // Each char loses a fixed offset plus the key's UTF-8 byte length, not its char count.
            // For example, "é" counts as 2 bytes.
            int originalValue = c - 50067;
            try {
                originalValue -= key.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                continue;
            }
            decoded.append((char) originalValue);
        }

        // The chars are stored in reverse order, so the decoded text is flipped back before it is
        // returned.
        return decoded.reverse().toString();
    }

    private static String sumDecode(String input, String key) {
        long shiftValue = 0;
        for (char c : key.toCharArray()) {
            shiftValue += (int) c;
        }
        // Together with the loop below, each char loses the char sum plus twice the length. For key
        // "ab", 195 + 2 + 2 = 199, so 264 becomes 65.
        shiftValue += key.length();

        StringBuilder decoded = new StringBuilder();
        for (char c : input.toCharArray()) {
            // For an empty key, both terms are zero and chars pass through unchanged.
            int originalChar = (int) (c - shiftValue - key.length());
            decoded.append((char) originalChar);
        }

        return decoded.toString();
    }

    // Compares the MD5 of IntegrityTarget's class file with a fixed hash; a mismatch is thrown unchecked
    private static void verifyIntegrity() {
        try {
            // The inner catch covers only Exception. A missing resource (null stream), a read
            // failure or a missing MD5 provider is printed and the check returns without failing.
            try {
                InputStream stream = IntegrityTarget.class
                        .getResourceAsStream("/" + IntegrityTarget.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int read;
                do {
                    read = stream.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
                stream.close();
                // printHexBinary produces upper-case hex, so the stored hash must also be upper
                // case for equals to match.
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("D7ED1BBD6AB2D4A4C87A7F09886A482F")) {
                    // A plain Throwable is not an Exception, so it skips the inner catch and
                    // reaches the outer one. In the static initializer it then surfaces as an
                    // ExceptionInInitializerError.
                    throw new Throwable("0.0184474");
                }
            } catch (Exception e) {
                e.printStackTrace();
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
}
