/*
 * Handles the scaffold chat command: the second argument picks a subcommand that sets the module's
 * mode, flips one of three boolean settings, or sets an integer search range, and then reports the
 * result in chat and plays a sound. Every piece of text it matches or prints comes from the static
 * strings array, which the static initializer fills once when the class loads. It does this by
 * splitting the class's source file name into parts and turning each pair of parts into one string
 * with one of four decoders. All the command branches rely on that array being complete.
 */
package renviVik;

import java.io.UnsupportedEncodingException;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class ScaffoldCommand
extends Command {
    /**
     * Module whose settings the command reads and changes; it is passed in once and never
     * reassigned.
     */
    final ScaffoldModule scaffoldModule;
    /**
     * Decoded text indexed 0 to 30; execute reads fixed indices, so each index must keep its
     * meaning.
     */
    private static String[] strings;
    /**
     * Encoded input; entries 2i and 2i+1 produce strings[i], so it needs at least 62 entries.
     */
    private static String[] parts;

    ScaffoldCommand(ScaffoldModule scaffoldModule, String name, String[] aliases) {
        super(name, aliases);
        this.scaffoldModule = scaffoldModule;
    }

    @Override
    public void execute(String[] args) {
        // With one argument or none, and for any second argument that no branch matches, control
        // falls through to the general usage message at the end.
        if (args.length > 1) {
            if (args[1].equalsIgnoreCase(strings[0])) {
                // The mode is set only when a third argument exists and names one of the mode's
                // options, ignoring case; otherwise the usage listing every mode name is sent
                // instead.
                if (args.length > 2 && this.scaffoldModule.mode.containsIgnoreCase(args[2])) {
                    this.scaffoldModule.mode.setValue(args[2].toLowerCase());
                    // The message shows mode.selected, read back after the setValue call,
                    // upper-cased.
                    this.sendMessage(strings[1] + this.scaffoldModule.mode.selected.toUpperCase() + strings[2]);
                    // Plays feedback through Minecraft's sound handler, using a positioned sound
                    // record built from a resource location and the value 1.0f; every successful
                    // branch repeats this step.
                    mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[3]), 1.0f));
                    return;
                }
                this.sendUsage(strings[4] + Strings.join(this.scaffoldModule.mode.names, strings[5]) + strings[6]);
                return;
            }
            if (args[1].equalsIgnoreCase(strings[7])) {
                // Reads the current flag, negates it and stores it; the message below reads the
                // flag again, so it shows the new value.
                ScaffoldModule.getAutoSwitch(this.scaffoldModule).setValue( !ScaffoldModule.getAutoSwitch(this.scaffoldModule).getValue());
                // Which of two strings is inserted depends on the flag after the toggle.
                this.sendMessage(strings[8] + (ScaffoldModule.getAutoSwitch(this.scaffoldModule).getValue() ? strings[9] : strings[10]) + strings[11]);
                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[12]), 1.0f));
                return;
            }
            if (args[1].equalsIgnoreCase(strings[13])) {
                ScaffoldModule.getSprint(this.scaffoldModule).setValue( !ScaffoldModule.getSprint(this.scaffoldModule).getValue());
                this.sendMessage(strings[14] + (ScaffoldModule.getSprint(this.scaffoldModule).getValue() ? strings[15] : strings[16]) + strings[17]);
                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[18]), 1.0f));
                return;
            }
            if (args[1].equalsIgnoreCase(strings[19])) {
                ScaffoldModule.getSwing(this.scaffoldModule).setValue( !ScaffoldModule.getSwing(this.scaffoldModule).getValue());
                this.sendMessage(strings[20] + (ScaffoldModule.getSwing(this.scaffoldModule).getValue() ? strings[21] : strings[22]) + strings[23]);
                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[24]), 1.0f));
                return;
            }
            if (args[1].equalsIgnoreCase(strings[25])) {
                if (args.length > 2) {
                    try {
                        // Accepts any text Integer.parseInt can read, such as "-3" or "4"; text
                        // like "4.5" or "abc" throws and is reported as a syntax error rather than
                        // stored.
                        int searchRange = Integer.parseInt(args[2]);
                        ScaffoldModule.getSearchRange(this.scaffoldModule).setValue(Integer.valueOf(searchRange));
                        this.sendMessage(strings[26] + searchRange + strings[27]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[28]), 1.0f));
                        return;
                    }
                    catch (NumberFormatException numberFormatException) {
                        this.chatSyntaxError();
                        return;
                    }
                }
                // Reached when the range subcommand has no third argument.
                this.sendUsage(strings[29]);
                return;
            }
        }
        this.sendUsage(strings[30]);
    }

    // Decodes every string from its pair of parts and clears the consumed parts.
    private static void initStrings() {
        // The decoder differs from index to index, so any new or moved string must be paired with
        // the decoder that matches how its parts were encoded.
        ScaffoldCommand.strings[0] = ScaffoldCommand.checksumDecode(parts[0], parts[1]);
        // Once a pair is decoded its two entries are set to null, so initStrings can run only
        // once; a second call would pass nulls to the decoders.
        parts[0] = null;
        parts[1] = null;
        ScaffoldCommand.strings[1] = ScaffoldCommand.sumDecode(parts[2], parts[3]);
        parts[2] = null;
        parts[3] = null;
        ScaffoldCommand.strings[2] = ScaffoldCommand.xorDecode(parts[4], parts[5]);
        parts[4] = null;
        parts[5] = null;
        ScaffoldCommand.strings[3] = ScaffoldCommand.checksumDecode(parts[6], parts[7]);
        parts[6] = null;
        parts[7] = null;
        ScaffoldCommand.strings[4] = ScaffoldCommand.shiftDecode(parts[8], parts[9]);
        parts[8] = null;
        parts[9] = null;
        ScaffoldCommand.strings[5] = ScaffoldCommand.checksumDecode(parts[10], parts[11]);
        parts[10] = null;
        parts[11] = null;
        ScaffoldCommand.strings[6] = ScaffoldCommand.xorDecode(parts[12], parts[13]);
        parts[12] = null;
        parts[13] = null;
        ScaffoldCommand.strings[7] = ScaffoldCommand.xorDecode(parts[14], parts[15]);
        parts[14] = null;
        parts[15] = null;
        ScaffoldCommand.strings[8] = ScaffoldCommand.shiftDecode(parts[16], parts[17]);
        parts[16] = null;
        parts[17] = null;
        ScaffoldCommand.strings[9] = ScaffoldCommand.checksumDecode(parts[18], parts[19]);
        parts[18] = null;
        parts[19] = null;
        ScaffoldCommand.strings[10] = ScaffoldCommand.sumDecode(parts[20], parts[21]);
        parts[20] = null;
        parts[21] = null;
        ScaffoldCommand.strings[11] = ScaffoldCommand.shiftDecode(parts[22], parts[23]);
        parts[22] = null;
        parts[23] = null;
        ScaffoldCommand.strings[12] = ScaffoldCommand.sumDecode(parts[24], parts[25]);
        parts[24] = null;
        parts[25] = null;
        ScaffoldCommand.strings[13] = ScaffoldCommand.shiftDecode(parts[26], parts[27]);
        parts[26] = null;
        parts[27] = null;
        ScaffoldCommand.strings[14] = ScaffoldCommand.sumDecode(parts[28], parts[29]);
        parts[28] = null;
        parts[29] = null;
        ScaffoldCommand.strings[15] = ScaffoldCommand.checksumDecode(parts[30], parts[31]);
        parts[30] = null;
        parts[31] = null;
        ScaffoldCommand.strings[16] = ScaffoldCommand.xorDecode(parts[32], parts[33]);
        parts[32] = null;
        parts[33] = null;
        ScaffoldCommand.strings[17] = ScaffoldCommand.checksumDecode(parts[34], parts[35]);
        parts[34] = null;
        parts[35] = null;
        ScaffoldCommand.strings[18] = ScaffoldCommand.sumDecode(parts[36], parts[37]);
        parts[36] = null;
        parts[37] = null;
        ScaffoldCommand.strings[19] = ScaffoldCommand.xorDecode(parts[38], parts[39]);
        parts[38] = null;
        parts[39] = null;
        ScaffoldCommand.strings[20] = ScaffoldCommand.checksumDecode(parts[40], parts[41]);
        parts[40] = null;
        parts[41] = null;
        ScaffoldCommand.strings[21] = ScaffoldCommand.sumDecode(parts[42], parts[43]);
        parts[42] = null;
        parts[43] = null;
        ScaffoldCommand.strings[22] = ScaffoldCommand.shiftDecode(parts[44], parts[45]);
        parts[44] = null;
        parts[45] = null;
        ScaffoldCommand.strings[23] = ScaffoldCommand.xorDecode(parts[46], parts[47]);
        parts[46] = null;
        parts[47] = null;
        ScaffoldCommand.strings[24] = ScaffoldCommand.xorDecode(parts[48], parts[49]);
        parts[48] = null;
        parts[49] = null;
        ScaffoldCommand.strings[25] = ScaffoldCommand.checksumDecode(parts[50], parts[51]);
        parts[50] = null;
        parts[51] = null;
        ScaffoldCommand.strings[26] = ScaffoldCommand.sumDecode(parts[52], parts[53]);
        parts[52] = null;
        parts[53] = null;
        ScaffoldCommand.strings[27] = ScaffoldCommand.xorDecode(parts[54], parts[55]);
        parts[54] = null;
        parts[55] = null;
        ScaffoldCommand.strings[28] = ScaffoldCommand.xorDecode(parts[56], parts[57]);
        parts[56] = null;
        parts[57] = null;
        ScaffoldCommand.strings[29] = ScaffoldCommand.shiftDecode(parts[58], parts[59]);
        parts[58] = null;
        parts[59] = null;
        ScaffoldCommand.strings[30] = ScaffoldCommand.checksumDecode(parts[60], parts[61]);
        parts[60] = null;
        parts[61] = null;
    }

    // XORs each character with the key, repeating the key as needed.
    private static String xorDecode(String string, String string2) {
        // An empty key makes i % 0 throw ArithmeticException as soon as the input is non-empty.
        // The output has the same length as the input, e.g. input char 0x41 with key char 0x03
        // gives 0x42.
        char[] cArray = string2.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            stringBuilder.append((char)(string.charAt(i) ^ cArray[i % cArray.length]));
        }
        return stringBuilder.toString();
    }

    // Shifts the characters down, splits on ';' and subtracts the key's character sum from each number.
    private static String sumDecode(String string, String string2) {
        // Returning early on empty input keeps Integer.parseInt from getting an empty token and
        // throwing.
        if (string.isEmpty()) {
            return "";
        }
        int n = 0;
        char[] cArray = string2.toCharArray();
        int n2 = cArray.length;
        for (int i = 0; i < n2; ++i) {
            char c = cArray[i];
            // The key's character sum is built as an int; for key "ab" it is 97 + 98 = 195.
            n += c;
        }
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray2 = string.toCharArray();
        n2 = cArray2.length;
        for (int i = 0; i < n2; ++i) {
            char c = cArray2[i];
            // After this shift the characters must form decimal numbers separated by ';', or
            // parseInt below throws NumberFormatException.
            stringBuilder.append((char)(c - 12473));
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        String[] stringArray = stringBuilder.toString().split(";");
        n2 = stringArray.length;
        for (int i = 0; i < n2; ++i) {
            String string3 = stringArray[i];
            // Each number becomes one character; with key "ab", the number 267 gives 267 - 195 =
            // 72.
            stringBuilder2.append((char)(Integer.parseInt(string3) - n));
        }
        return stringBuilder2.toString();
    }

    // Shifts each character down by a constant plus the key's UTF-8 length, then reverses the result.
    private static String shiftDecode(String string, String string2) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string.toCharArray();
        int n = cArray.length;
        for (int i = 0; i < n; ++i) {
            char c = cArray[i];
            try {
                // The key's byte count is recomputed for every character, and keys with non-ASCII
                // characters count more than one byte each; for key "ab" (2 bytes) every character
                // drops by 50067 + 2. UTF-8 is a charset every Java platform must support, so the
                // catch branch does not run in practice.
                stringBuilder.append((char)(c - 50067 - string2.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                unsupportedEncodingException.printStackTrace();
            }
        }
        // Reversal happens after shifting, so the last encoded character becomes the first decoded
        // one.
        return stringBuilder.reverse().toString();
    }

    // Shifts each character down by the key's character sum plus twice its length.
    private static String checksumDecode(String string, String string2) {
        long l = 0L;
        char[] cArray = string2.toCharArray();
        int n = cArray.length;
        for (int i = 0; i < n; ++i) {
            char c = cArray[i];
            l += (long)c;
        }
        // The length is added here and subtracted again for each character below, so key "ab"
        // gives 195 + 2 = 197 here and a total shift of 199.
        l += (long)string2.length();
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray2 = string.toCharArray();
        n = cArray2.length;
        for (int i = 0; i < n; ++i) {
            char c = cArray2[i];
            // A result below zero wraps around when cast to char, because the arithmetic is done
            // on a long and then narrowed to 16 bits.
            stringBuilder.append((char)(c - l - string2.length()));
        }
        return stringBuilder.toString();
    }

    static {
        // The encoded parts are stored in the class's source file name.
        parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // The array is created before initStrings writes into it; its size of 31 must match the
        // highest index initStrings writes (30) plus one.
        ScaffoldCommand.strings = new String[31];
        // It runs during class initialization, so the strings exist before any constructor or
        // execute call.
        ScaffoldCommand.initStrings();
    }
}
