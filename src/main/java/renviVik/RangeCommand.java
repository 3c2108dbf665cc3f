/*
 * Handles a chat command with five subcommands that change a RangeModule. Two subcommands set the
 * upper or lower integer bound and re-roll the module's current value between the bounds; three
 * flip boolean settings. Each success sends a chat message and plays a sound. All chat text,
 * subcommand words and sound names come from the static strings table. The static initializer
 * fills that table once: it first checks the MD5 of VerifiedClass's bytecode, then splits this
 * class's recorded source-file name into encoded and key pairs and passes each pair through one of
 * four char-shifting decoders.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class RangeCommand
extends Command {
    /**
     * Thirty-one decoded texts, indexed 0 to 30 and filled by initStrings; execute uses them for
     * subcommand words, messages, usage lines and sound resource names.
     */
    private static String[] strings;
    /**
     * The module whose min and max settings, current value and flags each subcommand reads and
     * writes through RangeModule's static accessors.
     */
    final RangeModule owner;
    /**
     * Encoded and key strings in alternating slots, read in pairs by initStrings, which nulls each
     * slot after reading it; it reads 62 entries.
     */
    private static String[] splitNames;

    /**
     * Passes name and aliases to Command and keeps module as the owner that every subcommand acts
     * on.
     */
    RangeCommand(RangeModule module, String name, String[] aliases) {
        super(name, aliases);
        this.owner = module;
    }

    @Override
    public void execute(String[] args) {
        // args[1] picks the subcommand, compared case-insensitively; args[0] is never read here.
        // Fewer than two arguments, or a word that matches nothing, falls through to the usage
        // message at the end.
        if (args.length > 1) {
            if (args[1].equalsIgnoreCase(strings[0])) {
                if (args.length > 2) {
                    try {
                        int bound;
                        // A non-numeric value throws NumberFormatException, which the catch below
                        // turns into a syntax error before any setting changes.
                        int requested = Integer.parseInt(args[2]);
                        bound = RangeModule.getMinValue(this.owner).getValue();
                        // Rejects a maximum below the current minimum; equality is allowed, so min
                        // 5 with requested 5 passes.
                        if (bound > requested) {
                            this.sendMessage(strings[1]);
                            return;
                        }
                        RangeModule.getMaxValue(this.owner).setValue(requested);
                        // Rereads both settings rather than using requested, so the new current
                        // value follows what the settings actually hold.
                        int maximum = RangeModule.getMaxValue(this.owner).getValue();
                        bound = RangeModule.getMinValue(this.owner).getValue();
                        // With min 3 and max 7, nextInt(4) yields 0 to 3, so the current value
                        // lands on 3 to 6. When max equals min the else branch uses max, because
                        // nextInt would throw on a zero bound.
                        RangeModule.setCurrentValue(this.owner, maximum > bound ? bound + RandomUtil.getRandom().nextInt(maximum - bound) : maximum);
                        this.sendMessage(strings[2] + requested + strings[3]);
                        // Plays the sound whose resource location is strings[4], passing 1.0f as
                        // the float argument.
                        this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[4]), 1.0f));
                    }
                    catch (NumberFormatException numberFormatException) {
                        this.chatSyntaxError();
                        return;
                    }
                    return;
                }
                // Subcommand given without a value: only the usage text is sent.
                this.sendUsage(strings[5]);
                return;
            }
            if (args[1].equalsIgnoreCase(strings[6])) {
                if (args.length > 2) {
                    try {
                        int bound;
                        int requested = Integer.parseInt(args[2]);
                        bound = RangeModule.getMaxValue(this.owner).getValue();
                        // Mirror of the maximum branch: a minimum above the current maximum is
                        // rejected with strings[7], and equality is allowed.
                        if (bound < requested) {
                            this.sendMessage(strings[7]);
                            return;
                        }
                        RangeModule.getMinValue(this.owner).setValue(requested);
                        int maximum = RangeModule.getMaxValue(this.owner).getValue();
                        bound = RangeModule.getMinValue(this.owner).getValue();
                        // Same re-roll as in the maximum branch, so a change to either bound puts
                        // the current value back between the bounds.
                        RangeModule.setCurrentValue(this.owner, maximum > bound ? bound + RandomUtil.getRandom().nextInt(maximum - bound) : maximum);
                        this.sendMessage(strings[8] + requested + strings[9]);
                        this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[10]), 1.0f));
                    }
                    catch (NumberFormatException numberFormatException) {
                        // Unlike the maximum branch this catch has no return, but the return after
                        // it ends the method either way.
                        this.chatSyntaxError();
                    }
                    return;
                }
                this.sendUsage(strings[11]);
                return;
            }
            if (args[1].equalsIgnoreCase(strings[12])) {
                BooleanSetting boolValue = RangeModule.getFlagA(this.owner);
                // Flips the setting in place; the message then reads the value back to choose
                // between strings[14] and strings[15].
                boolValue.setValue(!boolValue.getValue());
                this.sendMessage(strings[13] + (RangeModule.getFlagA(this.owner).getValue() ? strings[14] : strings[15]) + strings[16]);
                this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[17]), 1.0f));
                return;
            }
            if (args[1].equalsIgnoreCase(strings[18])) {
                // Same toggle pattern for the second flag, using strings[19] to strings[23].
                BooleanSetting boolValue = RangeModule.getFlagB(this.owner);
                boolValue.setValue(!boolValue.getValue());
                this.sendMessage(strings[19] + (RangeModule.getFlagB(this.owner).getValue() ? strings[20] : strings[21]) + strings[22]);
                this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[23]), 1.0f));
                return;
            }
            if (args[1].equalsIgnoreCase(strings[24])) {
                // Same toggle for the third flag, using strings[25] to strings[29].
                BooleanSetting boolValue = RangeModule.getFlagC(this.owner);
                boolValue.setValue(!boolValue.getValue());
                this.sendMessage(strings[25] + (RangeModule.getFlagC(this.owner).getValue() ? strings[26] : strings[27]) + strings[28]);
                this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[29]), 1.0f));
                return;
            }
        }
        // Reached when args has at most one element, or when args[1] matches none of the five
        // words.
        this.sendUsage(strings[30]);
    }

    /**
     * Builds strings[k] from splitNames[2k] as input and splitNames[2k+1] as key; for example
     * strings[5] comes from slots 10 and 11 through decodeReverse. Each slot has a fixed decoder,
     * so swapping decoders or reordering the blocks changes the text produced. Consumed slots
     * become null, so a second call would hand null to a decoder and throw.
     */
    private static void initStrings() {
        String[] target = strings;
        String encoded = splitNames[0];
        splitNames[0] = null;
        String key = splitNames[1];
        splitNames[1] = null;
        target[0] = decodeSum(encoded, key);
        target = strings;
        encoded = splitNames[2];
        splitNames[2] = null;
        key = splitNames[3];
        splitNames[3] = null;
        target[1] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[4];
        splitNames[4] = null;
        key = splitNames[5];
        splitNames[5] = null;
        target[2] = decodeXor(encoded, key);
        target = strings;
        encoded = splitNames[6];
        splitNames[6] = null;
        key = splitNames[7];
        splitNames[7] = null;
        target[3] = decodeSum(encoded, key);
        target = strings;
        encoded = splitNames[8];
        splitNames[8] = null;
        key = splitNames[9];
        splitNames[9] = null;
        target[4] = decodeSum(encoded, key);
        target = strings;
        encoded = splitNames[10];
        splitNames[10] = null;
        key = splitNames[11];
        splitNames[11] = null;
        target[5] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[12];
        splitNames[12] = null;
        key = splitNames[13];
        splitNames[13] = null;
        target[6] = decodeXor(encoded, key);
        target = strings;
        encoded = splitNames[14];
        splitNames[14] = null;
        key = splitNames[15];
        splitNames[15] = null;
        target[7] = decodeXor(encoded, key);
        target = strings;
        encoded = splitNames[16];
        splitNames[16] = null;
        key = splitNames[17];
        splitNames[17] = null;
        target[8] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[18];
        splitNames[18] = null;
        key = splitNames[19];
        splitNames[19] = null;
        target[9] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[20];
        splitNames[20] = null;
        key = splitNames[21];
        splitNames[21] = null;
        target[10] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[22];
        splitNames[22] = null;
        key = splitNames[23];
        splitNames[23] = null;
        target[11] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[24];
        splitNames[24] = null;
        key = splitNames[25];
        splitNames[25] = null;
        target[12] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[26];
        splitNames[26] = null;
        key = splitNames[27];
        splitNames[27] = null;
        target[13] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[28];
        splitNames[28] = null;
        key = splitNames[29];
        splitNames[29] = null;
        target[14] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[30];
        splitNames[30] = null;
        key = splitNames[31];
        splitNames[31] = null;
        target[15] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[32];
        splitNames[32] = null;
        key = splitNames[33];
        splitNames[33] = null;
        target[16] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[34];
        splitNames[34] = null;
        key = splitNames[35];
        splitNames[35] = null;
        target[17] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[36];
        splitNames[36] = null;
        key = splitNames[37];
        splitNames[37] = null;
        target[18] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[38];
        splitNames[38] = null;
        key = splitNames[39];
        splitNames[39] = null;
        target[19] = decodeSum(encoded, key);
        target = strings;
        encoded = splitNames[40];
        splitNames[40] = null;
        key = splitNames[41];
        splitNames[41] = null;
        target[20] = decodeSum(encoded, key);
        target = strings;
        encoded = splitNames[42];
        splitNames[42] = null;
        key = splitNames[43];
        splitNames[43] = null;
        target[21] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[44];
        splitNames[44] = null;
        key = splitNames[45];
        splitNames[45] = null;
        target[22] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[46];
        splitNames[46] = null;
        key = splitNames[47];
        splitNames[47] = null;
        target[23] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[48];
        splitNames[48] = null;
        key = splitNames[49];
        splitNames[49] = null;
        target[24] = decodeSum(encoded, key);
        target = strings;
        encoded = splitNames[50];
        splitNames[50] = null;
        key = splitNames[51];
        splitNames[51] = null;
        target[25] = decodeXor(encoded, key);
        target = strings;
        encoded = splitNames[52];
        splitNames[52] = null;
        key = splitNames[53];
        splitNames[53] = null;
        target[26] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[54];
        splitNames[54] = null;
        key = splitNames[55];
        splitNames[55] = null;
        target[27] = decodeReverse(encoded, key);
        target = strings;
        encoded = splitNames[56];
        splitNames[56] = null;
        key = splitNames[57];
        splitNames[57] = null;
        target[28] = decodeOffset(encoded, key);
        target = strings;
        encoded = splitNames[58];
        splitNames[58] = null;
        key = splitNames[59];
        splitNames[59] = null;
        target[29] = decodeXor(encoded, key);
        target = strings;
        encoded = splitNames[60];
        splitNames[60] = null;
        key = splitNames[61];
        splitNames[61] = null;
        // The last pair, slots 60 and 61, yields the usage text sent when no subcommand matches.
        target[30] = decodeSum(encoded, key);
    }

    /**
     * XORs each input char with the key char at index i mod key length; with a 2-char key and a
     * 5-char input the key indices run 0, 1, 0, 1, 0. An empty key with non-empty input throws
     * ArithmeticException from the modulo.
     */
    private static String decodeXor(String input, String key) {
        char[] keyChars;
        if (0 >= 4) {
            throw null;
        }
        keyChars = key.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < input.length(); ++i) {
            stringBuilder.append((char)(input.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return stringBuilder.toString();
    }

    private static String decodeSum(String input, String key) {
        if (0 >= 4) {
            throw null;
        }
        int keySum = 0;
        int index = 0;
        // Empty input returns "" before the key is read.
        if (input.isEmpty()) {
            return "";
        }
        char[] keyChars = key.toCharArray();
        for (char c : keyChars) {
            // keySum is the plain sum of the key's char codes; key "ab" gives 97 + 98 = 195.
            keySum += c;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : input.toCharArray()) {
            // The first pass shifts every char down by a fixed 12473, giving a ';'-separated list
            // of decimal numbers.
            stringBuilder.append((char)(c - 12473));
        }
        StringBuilder decoded = new StringBuilder();
        // Each number minus keySum becomes one output char; with keySum 195, the part "300" yields
        // char 105. A part that is not a decimal integer throws NumberFormatException out through
        // initStrings.
        String[] parts = stringBuilder.toString().split(";");
        int count = parts.length;
        index = 0;
        while (index < count) {
            String part = parts[index];
            decoded.append((char)(Integer.parseInt(part) - keySum));
            ++index;
            if (0 >= -1) continue;
            throw null;
        }
        return decoded.toString();
    }

    /**
     * Subtracts 50067 plus the key's UTF-8 byte length from each char, then reverses the result,
     * so the last input char becomes the first output char. Only the key's length matters, not its
     * content; a 2-byte key gives a shift of 50069.
     */
    private static String decodeReverse(String input, String key) {
        char[] chars;
        if (2 < -1) {
            throw null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        chars = input.toCharArray();
        int length = chars.length;
        int index = 0;
        while (index < length) {
            char c;
            c = chars[index];
            try {
                // UTF-8 is a charset every Java platform must support, so the catch below is not
                // expected to run; if it did, that char would be left out.
                stringBuilder.append((char)(c - 50067 - key.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                unsupportedEncodingException.printStackTrace();
            }
            ++index;
            if (1 > 0) continue;
            throw null;
        }
        return stringBuilder.reverse().toString();
    }

    private static String decodeOffset(String input, String key) {
        if (-1 == 1) {
            throw null;
        }
        long keySum = 0L;
        for (char c : key.toCharArray()) {
            keySum += (long)c;
        }
        // The key's length is added here and subtracted again below, so the total shift is the
        // char sum plus twice the length; key "ab" gives 195 + 2 + 2 = 199.
        keySum += (long)key.length();
        StringBuilder stringBuilder = new StringBuilder();
        char[] chars = input.toCharArray();
        int length = chars.length;
        int index = 0;
        while (index < length) {
            char c;
            c = chars[index];
            // The long result is narrowed to char, which keeps only its low 16 bits, so a shift
            // larger than the char's value wraps around.
            stringBuilder.append((char)(c - keySum - (long)key.length()));
            ++index;
            if (1 >= 0) continue;
            throw null;
        }
        return stringBuilder.toString();
    }

    // Compares the MD5 of VerifiedClass's bytecode with the expected value and throws if it differs.
    private static void verifyChecksum() {
        try {
            try {
                // Loads VerifiedClass's compiled bytes as a classpath resource, turning its binary
                // name into a path that ends in .class.
                InputStream inputStream = VerifiedClass.class.getResourceAsStream("/" + VerifiedClass.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                int read;
                // Reads in 1024-byte chunks until read returns -1, feeding only the bytes actually
                // read into the digest.
                do {
                    read = inputStream.read(buffer);
                    if (read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                } while (read != -1);
                inputStream.close();
                // printHexBinary produces uppercase hex, which matches the case of the constant.
                if (!DatatypeConverter.printHexBinary(messageDigest.digest()).equals("ACD565475F0C79E1D04DD9A8A3E8CE01")) {
                    // A plain Throwable is not an Exception, so it skips the inner catch and
                    // reaches the outer one, which rethrows it unchecked and ends class
                    // initialization.
                    throw new Throwable("0.7376186");
                }
            }
            catch (Exception exception) {
                // Any Exception, such as a NullPointerException when the resource is absent or an
                // I/O error, is only printed; the method then returns and initialization
                // continues.
                exception.printStackTrace();
                return;
            }
            if (2 != 2) {
                throw null;
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the thrown type is never checked.
        // No value is ever returned, because this line always throws.
        throw (T) thrown;
    }

    static {
        // Runs first, so a digest mismatch stops initialization before any text is decoded.
        verifyChecksum();
        if (2 < 0) {
            throw null;
        }
        // The new Exception's top stack frame is this initializer, and its file name is the
        // class's recorded source-file name; splitting that name at U+205F yields the encoded and
        // key slots.
        splitNames = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // Sized 31 to match indices 0 to 30 written by initStrings, which must run only after both
        // arrays exist.
        strings = new String[31];
        initStrings();
    }
}
