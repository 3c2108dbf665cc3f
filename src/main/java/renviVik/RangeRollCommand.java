/*
 * Handles a chat command that changes an inventory cleaner's delay range and toggles its
 * inventory-only flag, then answers with chat messages and a confirmation sound. The static
 * initializer first checks the MD5 digest of the ClickGui class file. It then splits this class's
 * source file name into parts and decodes them in pairs into the strings table, which execute uses
 * for keywords, replies and sound names. The min and max subcommands keep min no greater than max,
 * and each success draws a new current delay from the updated range.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class RangeRollCommand extends Command {
    final IntRangeSetting minSetting;
    final IntRangeSetting maxSetting;
    final InventoryCleaner inventoryCleaner;

    /**
     * Nineteen decoded texts indexed by execute; only initStrings fills them.
     */
    private static final String[] strings;
    // Encoded string parts, taken from the compiled source file name
    private static final String[] parts;

    static {
        // Runs first, so a failed digest check stops class initialization before any strings are
        // built.
        verifyClassHash();
        // Frame zero is this static initializer, so the file name comes from this class's own
        // debug attribute; the split must yield at least 38 parts, because initStrings reads
        // indices up to 37.
        parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[0x9e ^ 0x8d];
        initStrings();
    }

    RangeRollCommand(InventoryCleaner inventoryCleaner, String name, String[] aliases, IntRangeSetting minSetting, IntRangeSetting maxSetting) {
        super(name, aliases);
        this.inventoryCleaner = inventoryCleaner;
        this.minSetting = minSetting;
        this.maxSetting = maxSetting;
    }

    @Override
    public void execute(String[] args) {
        // The subcommand is args[1], so args[0] is skipped; a single argument or an unknown
        // keyword falls through to the general usage reply in strings[18].
        if (args.length > (0xa5 ^ 0xa4)) {
            if (args[0x5b ^ 0x5a].equalsIgnoreCase(strings[0])) {
                // The new value is args[2]; without it the max-specific usage text strings[5] is
                // sent.
                if (args.length > (0xad ^ 0xaf)) {
                    try {
                        int maxValue = Integer.parseInt(args[0x9e ^ 0x9c]);
                        // A max below the current min is refused with strings[1] and nothing
                        // changes; a max equal to min is accepted.
                        if (minSetting.getValue() > maxValue) {
                            sendMessage(strings[0x77 ^ 0x76]);
                            return;
                        }
                        maxSetting.setValue(maxValue);
                        int maxRange = maxSetting.getValue();
                        int minRange = minSetting.getValue();
                        // The new delay is drawn from min up to max minus one, using the stored
                        // values. For example, min 100 and max 150 give 100 to 149; equal values give max.
                        InventoryCleaner.setDelay(inventoryCleaner, maxRange > minRange ? minRange + RandomUtil.getRandom().nextInt(maxRange - minRange) : maxRange);
                        sendMessage(strings[0x1b ^ 0x19] + maxValue + strings[0x31 ^ 0x32]);
                        // Plays the sound resource named by strings[4], only after the setting and
                        // delay were updated.
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x81 ^ 0x85]), 1f));
                    } catch (NumberFormatException e) {
                        chatSyntaxError();
                        return;
                    }
                    return;
                }
                sendUsage(strings[0xac ^ 0xa9]);
                return;
            }
            if (args[0xa1 ^ 0xa0].equalsIgnoreCase(strings[0x5f ^ 0x59])) {
                if (args.length > (0x70 ^ 0x72)) {
                    try {
                        int minValue = Integer.parseInt(args[0x11 ^ 0x13]);
                        // Mirrors the max branch: a min above the current max is refused with
                        // strings[7].
                        if (maxSetting.getValue() < minValue) {
                            sendMessage(strings[0x28 ^ 0x2f]);
                            return;
                        }
                        minSetting.setValue(minValue);
                        int maxRange = maxSetting.getValue();
                        int minRange = minSetting.getValue();
                        // nextInt needs a positive bound, so equal stored values skip it and use
                        // max directly; with min 80 and max 81 the only possible delay is 80.
                        InventoryCleaner.setDelay(inventoryCleaner, maxRange > minRange ? minRange + RandomUtil.getRandom().nextInt(maxRange - minRange) : maxRange);
                        sendMessage(strings[0x81 ^ 0x89] + minValue + strings[0x37 ^ 0x3e]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0x94 ^ 0x9e]), 1f));
                    } catch (NumberFormatException e) {
                        chatSyntaxError();
                        return;
                    }
                    return;
                }
                sendUsage(strings[0x23 ^ 0x28]);
                return;
            }
            if (args[0x50 ^ 0x51].equalsIgnoreCase(strings[0x52 ^ 0x5e])) {
                // Flips the flag and then reads it back, so the reply uses strings[14] when the
                // flag is now on and strings[15] when it is off.
                InventoryCleaner.getInventoryOnly(inventoryCleaner).setValue(!InventoryCleaner.getInventoryOnly(inventoryCleaner).getValue());
                sendMessage(strings[0xb ^ 6] + (InventoryCleaner.getInventoryOnly(inventoryCleaner).getValue() ? strings[0x88 ^ 0x86] : strings[0x45 ^ 0x4a]) + strings[0x3e ^ 0x2e]);
                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[0xa6 ^ 0xb7]), 1f));
                return;
            }
        }
        sendUsage(strings[0x8f ^ 0x9d]);
    }

    // Each consumed part is cleared once decoded
    private static void initStrings() {
        // Slot k is decoded from parts[2k] as text and parts[2k+1] as key, with the decoder chosen
        // per slot; because both parts are nulled afterwards, a second call would fail on null.
        strings[0] = decodeNumericList(parts[0], parts[0x72 ^ 0x73]);
        parts[0] = null; parts[0x72 ^ 0x73] = null;
        strings[0x13 ^ 0x12] = sumShiftDecode(parts[0x79 ^ 0x7b], parts[0x10 ^ 0x13]);
        parts[0x79 ^ 0x7b] = null; parts[0x10 ^ 0x13] = null;
        strings[0x5d ^ 0x5f] = sumShiftDecode(parts[0x4e ^ 0x4a], parts[0x89 ^ 0x8c]);
        parts[0x4e ^ 0x4a] = null; parts[0x89 ^ 0x8c] = null;
        strings[0x2b ^ 0x28] = sumShiftDecode(parts[0x6b ^ 0x6d], parts[0x44 ^ 0x43]);
        parts[0x6b ^ 0x6d] = null; parts[0x44 ^ 0x43] = null;
        strings[0x4e ^ 0x4a] = decodeNumericList(parts[0x60 ^ 0x68], parts[0x7a ^ 0x73]);
        parts[0x60 ^ 0x68] = null; parts[0x7a ^ 0x73] = null;
        strings[0x3e ^ 0x3b] = xorDecode(parts[0x94 ^ 0x9e], parts[0x54 ^ 0x5f]);
        parts[0x94 ^ 0x9e] = null; parts[0x54 ^ 0x5f] = null;
        strings[0xb7 ^ 0xb1] = reverseOffsetDecode(parts[0x6f ^ 0x63], parts[0x79 ^ 0x74]);
        parts[0x6f ^ 0x63] = null; parts[0x79 ^ 0x74] = null;
        strings[0x45 ^ 0x42] = sumShiftDecode(parts[0x6e ^ 0x60], parts[0x5d ^ 0x52]);
        parts[0x6e ^ 0x60] = null; parts[0x5d ^ 0x52] = null;
        strings[0x91 ^ 0x99] = xorDecode(parts[4 ^ 0x14], parts[0xd ^ 0x1c]);
        parts[4 ^ 0x14] = null; parts[0xd ^ 0x1c] = null;
        strings[0xca ^ 0xc3] = sumShiftDecode(parts[0xb2 ^ 0xa0], parts[0xa8 ^ 0xbb]);
        parts[0xb2 ^ 0xa0] = null; parts[0xa8 ^ 0xbb] = null;
        strings[0x7b ^ 0x71] = decodeNumericList(parts[0x5d ^ 0x49], parts[0xb9 ^ 0xac]);
        parts[0x5d ^ 0x49] = null; parts[0xb9 ^ 0xac] = null;
        strings[0x9c ^ 0x97] = reverseOffsetDecode(parts[0x3f ^ 0x29], parts[0x11 ^ 6]);
        parts[0x3f ^ 0x29] = null; parts[0x11 ^ 6] = null;
        strings[0xb9 ^ 0xb5] = sumShiftDecode(parts[0x55 ^ 0x4d], parts[0x61 ^ 0x78]);
        parts[0x55 ^ 0x4d] = null; parts[0x61 ^ 0x78] = null;
        strings[0xc8 ^ 0xc5] = xorDecode(parts[0x17 ^ 0xd], parts[0xb8 ^ 0xa3]);
        parts[0x17 ^ 0xd] = null; parts[0xb8 ^ 0xa3] = null;
        strings[0xbf ^ 0xb1] = xorDecode(parts[0x73 ^ 0x6f], parts[0xaa ^ 0xb7]);
        parts[0x73 ^ 0x6f] = null; parts[0xaa ^ 0xb7] = null;
        strings[0xa8 ^ 0xa7] = xorDecode(parts[6 ^ 0x18], parts[0x90 ^ 0x8f]);
        parts[6 ^ 0x18] = null; parts[0x90 ^ 0x8f] = null;
        strings[0xf ^ 0x1f] = decodeNumericList(parts[0x97 ^ 0xb7], parts[0xa7 ^ 0x86]);
        parts[0x97 ^ 0xb7] = null; parts[0xa7 ^ 0x86] = null;
        strings[0x1a ^ 0xb] = sumShiftDecode(parts[0x71 ^ 0x53], parts[0xb3 ^ 0x90]);
        parts[0x71 ^ 0x53] = null; parts[0xb3 ^ 0x90] = null;
        strings[0xb1 ^ 0xa3] = decodeNumericList(parts[0x5e ^ 0x7a], parts[0x66 ^ 0x43]);
        parts[0x5e ^ 0x7a] = null; parts[0x66 ^ 0x43] = null;
    }

    /**
     * XORs each char with the key char at the same position modulo the key length; with a two-char
     * key, positions 0, 2 and 4 all use the first key char.
     */
    private static String xorDecode(String text, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            result.append((char) (text.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return result.toString();
    }

    /**
     * Lowers every char by a fixed offset to get a semicolon-separated list of decimal numbers,
     * then turns each number, minus the key's char sum, into one char; with key "ab" (sum 195),
     * the number 300 becomes char 105.
     */
    private static String decodeNumericList(String encoded, String key) {
        // Needed because splitting an empty list would give one empty code, which parseInt
        // rejects.
        if (encoded.isEmpty()) return "";

        int keySum = 0;
        for (char c : key.toCharArray()) {
            keySum += c;
        }

        StringBuilder codes = new StringBuilder();
        for (char c : encoded.toCharArray()) {
            codes.append((char) (c - (0x3023 ^ 0x9a)));
        }

        StringBuilder result = new StringBuilder();
        for (String code : codes.toString().split(";")) {
            int numericVal = Integer.parseInt(code);
            result.append((char) (numericVal - keySum));
        }
        return result.toString();
    }

    /**
     * Lowers each char by 50067 plus the key's UTF-8 byte count, then reverses the result, so only
     * the key's byte length matters; a three-byte key lowers each char by 50070.
     */
    private static String reverseOffsetDecode(String input, String key) {
        StringBuilder result = new StringBuilder();
        for (char c : input.toCharArray()) {
            try {
                result.append((char) (c - (50067) - key.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result.reverse().toString();
    }

    /**
     * The shift is the key's char sum plus twice its length, because the length is added to the
     * sum and subtracted again for each char; key "ab" gives 195 + 2 + 2 = 199.
     */
    private static String sumShiftDecode(String encoded, String key) {
        long sum = 0;
        for (char c : key.toCharArray()) {
            sum += c;
        }

        sum += key.length();

        StringBuilder result = new StringBuilder();

        for (char c : encoded.toCharArray()) {
            // The long difference is cast to char, which keeps only its low 16 bits.
            result.append((char) (c - sum - key.length()));
        }
        return result.toString();
    }

    // Fails class initialization when the ClickGui class file has been modified
    private static void verifyClassHash() {
        try {
            try {
                String expectedHash = "7F2697D23B19A0173FB48F58B4C859D1";

                // Feeds the class file from the classpath into MD5 in 1024-byte chunks; if the
                // resource is missing, is is null and the NullPointerException is only printed by
                // the inner catch.
                InputStream is = ClickGui.class.getResourceAsStream("/" + ClickGui.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");
                int read;
                do {
                    read = is.read(buffer);
                    if (read > 0) {
                        md.update(buffer, 0, read);
                    }
                } while (read != -1);
                is.close();

                // printHexBinary produces uppercase hex to match the expected constant; any other
                // digest, in any case, counts as a mismatch.
                String actualHash = DatatypeConverter.printHexBinary(md.digest());
                if (!actualHash.equals(expectedHash)) {
                    // A plain Throwable is not an Exception, so it skips the inner catch and
                    // reaches the outer one, which rethrows it unchecked and makes the static
                    // initializer fail.
                    throw new Throwable("0.099372625");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
