/*
 * Handles a chat command that changes three settings of a ClickGui: a mode chosen from a named
 * list, a float speed and an integer size. At class load, the static block fills an 18-entry text
 * table from pairs of pieces split out of the class's source file name. Each pair goes through one
 * of four char-arithmetic routines. execute reads that table for subcommand keywords, replies,
 * usage lines and sound locations. A successful change sends a message and plays a sound; bad or
 * missing input sends usage or a syntax error instead.
 */
package renviVik;

import java.io.UnsupportedEncodingException;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class SettingCommand extends Command {
    /**
     * Written only by initStrings during class initialization and indexed by execute.
     */
    private static String[] decoded;
    private final ClickGui clickGui;
    // Encoded string table, stored in the class's source file attribute and separated by U+205F
    private static final String[] parts = (new Exception().getStackTrace()[0]).getFileName().split("\u205f");

    static {
        // Static initializers run in textual order, so parts is already set here; moving this
        // block above the parts declaration would leave parts null and fail class loading.
        decoded = new String[18];
        initStrings();
    }

    SettingCommand(final ClickGui clickGui, final String name, final String[] aliases) {
        super(name, aliases);
        this.clickGui = clickGui;
    }

    @Override
    public void execute(final String[] args) {
        // args[1] selects the subcommand and args[2] carries its value; with fewer than two
        // arguments, the general usage at index 17 is sent.
        if (args.length > 1) {
            if (args[1].equalsIgnoreCase(SettingCommand.decoded[0])) {
                // A mode is accepted only if the setting's names contain it ignoring case; it is
                // stored lowercased and echoed uppercased, so "Fast" is saved as "fast" and shown
                // as "FAST".
                if (args.length > 2 && ClickGui.getModeSetting(this.clickGui).containsIgnoreCase(args[2])) {
                    ClickGui.getModeSetting(this.clickGui).setValue(args[2].toLowerCase());
                    this.sendMessage(SettingCommand.decoded[1] + ClickGui.getModeSetting(this.clickGui).selected.toUpperCase() + SettingCommand.decoded[2]);
                    this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SettingCommand.decoded[3]), 1.0f));
                }
                else {
                    // The usage line lists every allowed mode name, joined with the separator at
                    // index 5.
                    this.sendUsage(SettingCommand.decoded[4] + Strings.join(ClickGui.getModeSetting(this.clickGui).names, SettingCommand.decoded[5]) + SettingCommand.decoded[6]);
                }
            }
            else if (args[1].equalsIgnoreCase(SettingCommand.decoded[7])) {
                if (args.length > 2) {
                    try {
                        // Any value parseFloat accepts is stored as is, with no range check here.
                        final float speed = Float.parseFloat(args[2]);
                        ClickGui.getSpeedSetting(this.clickGui).setValue(Float.valueOf(speed));
                        this.sendMessage(SettingCommand.decoded[8] + speed + SettingCommand.decoded[9]);
                        this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SettingCommand.decoded[10]), 1.0f));
                    }
                    catch (NumberFormatException ex) {
                        // setValue is reached only after parsing succeeds, so bad input leaves the
                        // setting unchanged.
                        this.chatSyntaxError();
                    }
                }
                else {
                    this.sendUsage(SettingCommand.decoded[11]);
                }
            }
            else if (args[1].equalsIgnoreCase(SettingCommand.decoded[12])) {
                if (args.length > 2) {
                    try {
                        // parseInt rejects decimals and values outside int range, so "12.5" or
                        // "3000000000" lands in the syntax-error branch.
                        final int size = Integer.parseInt(args[2]);
                        ClickGui.getSizeSetting(this.clickGui).setValue(Integer.valueOf(size));
                        this.sendMessage(SettingCommand.decoded[13] + size + SettingCommand.decoded[14]);
                        this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(SettingCommand.decoded[15]), 1.0f));
                    }
                    catch (NumberFormatException ex2) {
                        this.chatSyntaxError();
                    }
                }
                else {
                    this.sendUsage(SettingCommand.decoded[16]);
                }
            }
            else {
                this.sendUsage(SettingCommand.decoded[17]);
            }
        }
        else {
            this.sendUsage(SettingCommand.decoded[17]);
        }
    }

    /**
     * Consumes parts two at a time (text, then key) and nulls each pair after use; fewer than 36
     * entries makes class initialization throw ArrayIndexOutOfBoundsException.
     */
    private static void initStrings() {
        SettingCommand.decoded[0] = longDecode(parts[0], parts[1]);
        parts[0] = null;
        parts[1] = null;
        SettingCommand.decoded[1] = longDecode(parts[2], parts[3]);
        parts[2] = null;
        parts[3] = null;
        SettingCommand.decoded[2] = subtractDecode(parts[4], parts[5]);
        parts[4] = null;
        parts[5] = null;
        SettingCommand.decoded[3] = subtractDecode(parts[6], parts[7]);
        parts[6] = null;
        parts[7] = null;
        SettingCommand.decoded[4] = shiftDecode(parts[8], parts[9]);
        parts[8] = null;
        parts[9] = null;
        SettingCommand.decoded[5] = shiftDecode(parts[10], parts[11]);
        parts[10] = null;
        parts[11] = null;
        SettingCommand.decoded[6] = longDecode(parts[12], parts[13]);
        parts[12] = null;
        parts[13] = null;
        SettingCommand.decoded[7] = subtractDecode(parts[14], parts[15]);
        parts[14] = null;
        parts[15] = null;
        SettingCommand.decoded[8] = longDecode(parts[16], parts[17]);
        parts[16] = null;
        parts[17] = null;
        SettingCommand.decoded[9] = subtractDecode(parts[18], parts[19]);
        parts[18] = null;
        parts[19] = null;
        SettingCommand.decoded[10] = longDecode(parts[20], parts[21]);
        parts[20] = null;
        parts[21] = null;
        SettingCommand.decoded[11] = subtractDecode(parts[22], parts[23]);
        parts[22] = null;
        parts[23] = null;
        SettingCommand.decoded[12] = xorDecode(parts[24], parts[25]);
        parts[24] = null;
        parts[25] = null;
        SettingCommand.decoded[13] = subtractDecode(parts[26], parts[27]);
        parts[26] = null;
        parts[27] = null;
        SettingCommand.decoded[14] = longDecode(parts[28], parts[29]);
        parts[28] = null;
        parts[29] = null;
        SettingCommand.decoded[15] = longDecode(parts[30], parts[31]);
        parts[30] = null;
        parts[31] = null;
        SettingCommand.decoded[16] = shiftDecode(parts[32], parts[33]);
        parts[32] = null;
        parts[33] = null;
        SettingCommand.decoded[17] = longDecode(parts[34], parts[35]);
        parts[34] = null;
        parts[35] = null;
    }

    /**
     * The key repeats cyclically: with a two-char key, input positions 0, 1, 2 use key chars 0, 1,
     * 0. An empty key with non-empty input divides by zero in the modulo.
     */
    private static String xorDecode(final String s, final String s2) {
        final char[] charArray = s2.toCharArray();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            sb.append((char)(s.charAt(i) ^ charArray[i % charArray.length]));
        }
        return sb.toString();
    }

    /**
     * Each input char is shifted down by 0x30B9, and the result is read as semicolon-separated
     * decimals, each minus the key's char sum; with key "A" (sum 65), a segment "100" yields char
     * 35. Empty input returns early, because splitting "" still yields one empty piece that
     * parseInt would reject.
     */
    private static String shiftDecode(final String s, final String s2) {
        if (s.isEmpty()) {
            return "";
        }
        int n = 0;
        char[] charArray;
        for (int length = (charArray = s2.toCharArray()).length, i = 0; i < length; ++i) {
            n += charArray[i];
        }
        final StringBuilder sb2 = new StringBuilder();
        char[] charArray2;
        for (int length2 = (charArray2 = s.toCharArray()).length, j = 0; j < length2; ++j) {
            sb2.append((char)(charArray2[j] - '\u30b9'));
        }
        final String string2 = sb2.toString();
        final StringBuilder sb3 = new StringBuilder();
        String[] split;
        for (int length3 = (split = string2.split(";")).length, k = 0; k < length3; ++k) {
            sb3.append((char)(Integer.parseInt(split[k]) - n));
        }
        return sb3.toString();
    }

    /**
     * Subtracts 50067 plus the key's UTF-8 byte length from each char, then reverses the result; a
     * key "ab" (2 bytes) means subtracting 50069. Negative results wrap modulo 65536 in the char
     * cast.
     */
    private static String subtractDecode(final String s, final String s2) {
        final StringBuilder sb = new StringBuilder();
        char[] charArray;
        for (int length = (charArray = s.toCharArray()).length, i = 0; i < length; ++i) {
            final char c = charArray[i];
            try {
                sb.append((char)(c - 50067 - s2.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
        return sb.reverse().toString();
    }

    /**
     * Each char loses the key's char sum plus twice its length, since the length is added to n and
     * subtracted again; key "AB" gives 65 + 66 + 2 + 2 = 135. The char cast keeps only the low 16
     * bits of the long.
     */
    private static String longDecode(final String s, final String s2) {
        long n = 0L;
        char[] charArray;
        for (int length = (charArray = s2.toCharArray()).length, i = 0; i < length; ++i) {
            n += charArray[i];
        }
        n += s2.length();
        final StringBuilder sb = new StringBuilder();
        char[] charArray2;
        for (int length2 = (charArray2 = s.toCharArray()).length, j = 0; j < length2; ++j) {
            sb.append((char)(charArray2[j] - n - s2.length()));
        }
        return sb.toString();
    }
}
