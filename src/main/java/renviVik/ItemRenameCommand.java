/*
 * Command that, given at least two arguments, sets a new name on an ItemStack reached through mc
 * and reports the outcome with sendMessage. All message text is stored encoded and recovered at
 * run time by one of three private decoders, each taking the encoded text and a key string.
 * Execution stops early with a message when the field_71442_b check passes or when no stack or
 * item is present. With fewer than two arguments it sends usage text instead.
 */
package renviVik;

import java.io.UnsupportedEncodingException;

import net.minecraft.item.ItemStack;

public class ItemRenameCommand extends Command {

    public ItemRenameCommand() {
        super(xorDecode("\u71e3\u71e9\u71d4\u71eb\u71d0\u71f7", "\u7191\u718c\u71ba\u718a\u71bd\u7192\u7191\u7190\u7186\u7192\u7191\u7191\u71bf\u7186\u718d\u7192\u7191\u71bd\u7186\u71ba\u7190\u718a\u71bc\u7186\u718d\u718c\u71bd\u718f\u71ba\u718e\u7190\u71bf\u718f\u718d\u7191\u718c"), null);
    }

    @Override
    public void execute(String[] args) {
        // A single argument goes to the usage branch, because the name is taken only from index 1
        // onward.
        if (args.length > 1) {
            if (mc.field_71442_b.func_78762_g()) {
                sendMessage(xorDecode("\u712a\u71d8\u711a\u71e1\u71ca\u71ce\u71f8\u71d2\u71f4\u71b4\u71ab\u712e\u71ba\u71df\u71e2\u71c8\u71b0\u71e7\u71e3\u71de\u71ef\u719e\u71ea\u71f4\u71eb\u71e8\u71ff\u71d3\u71f9\u71f5\u719c\u71d7\u71d1\u71da\u71ee\u71a5", "\u718d\u71bb\u71bd\u718d\u718f\u71bc\u718a\u71bd\u7186\u718e\u718b\u7189\u7189\u7186\u718d\u71bd\u7190\u7189\u7186\u71bb\u718b\u71be\u7189\u7186\u718e\u7189\u718b\u71ba\u718f\u7190\u71bc\u71ba\u71be\u71be\u718b\u718b"));
                return;
            }

            ItemStack itemStack = mc.field_71439_g.func_70694_bm();

            // A null stack and a stack whose func_77973_b returns null both end the command here,
            // so func_151001_c is only reached with a stack that has an item.
            if (itemStack == null || itemStack.func_77973_b() == null) {
                sendMessage(xorDecode("\u711d\u71ea\u7128\u71fd\u71fa\u71fe\u71fe\u71d0\u71f4\u71b4\u719c\u712e\u718e\u71df\u71e2\u71e5\u71aa\u71d2\u71e3\u71f7\u71e8\u719e\u71fb\u71e9\u719d\u71e7\u71d0\u71e0\u71ea\u71b0\u71f0\u71ac\u71d7\u71e6\u71db\u71d3\u7194", "\u71ba\u7189\u718f\u7191\u71bf\u718c\u718c\u71bf\u7186\u718e\u71bc\u7189\u71bd\u7186\u718d\u7190\u718a\u71bc\u7186\u7192\u718c\u71be\u718f\u7186\u71bd\u718f\u71bf\u718c\u718e\u7190\u7191\u718c\u71be\u7192\u71be\u71be"));
                return;
            }

            // The words are joined from index 1 and passed through ArgJoiner.colorize before being
            // applied. For example, args {"x", "a", "b"} give a name built from "a" and "b".
            itemStack.func_151001_c(ArgJoiner.colorize(StringDecoder.joinFrom(args, 1)));

            // func_82833_r is read after func_151001_c has run, and its result sits between two
            // decoded pieces of text.
            sendMessage(shiftDecode("\uc426\uc41f\uc46e\uc473\uc41f\uc463\uc464\uc46c\uc460\uc46d\uc464\uc471\uc41f\uc46c\uc464\uc473\uc448", "\u7191\u7191\u718b\u7189\u7192\u71be\u718d\u7190\u7186\u718c\u7192\u7190\u718e\u7186\u718d\u71bd\u71bf\u718f\u7186\u7191\u718f\u718a\u7191\u7186\u718b\u7192\u71bf\u718a\u7190\u71be\u718a\u718e\u71bb\u71bb\u7190\u71bc") + itemStack.func_82833_r() + sumDecode("\ufaef", "\u71bf\u718c\u71bd\u71bd\u718d\u71bd\u718b\u7190\u7186\u718f\u7189\u71be\u7189\u7186\u718d\u71bf\u718e\u718a\u7186\u71ba\u71bf\u7192\u71bf\u7186\u71ba\u718b\u718b\u71bf\u718a\u718c\u7189\u71bf\u71bd\u718e\u71be\u71bb"));
        } else {
            sendUsage(sumDecode("\uf9e3\ufa27\ufa1a\ufa23\ufa16\ufa22\ufa1a\uf9d5\uf9f1\ufa19\ufa1e\ufa28\ufa25\ufa21\ufa16\ufa2e\ufa03\ufa16\ufa22\ufa1a\uf9f3", "\u718f\u718c\u718f\u718e\u7189\u7192\u71bb\u71bb\u7186\u71bc\u7190\u71bb\u718f\u7186\u718d\u7192\u7192\u7189\u7186\u7192\u71ba\u718e\u718b\u7186\u718d\u71be\u7191\u718f\u71ba\u718e\u71bf\u71ba\u7189\u718a\u718c\u718c"));
        }
    }

    // XORs each character with the key, cycling through the key
    private static String xorDecode(String target, String key) {
        // Key characters repeat by index modulo key length. With a three-character key, target
        // positions 0, 3 and 6 all use key character 0.
        char[] keyChars = key.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < target.length(); i++) {
            sb.append((char) (target.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return sb.toString();
    }

    // Shifts each character down by a constant plus the key's UTF-8 length, then reverses the result
    private static String shiftDecode(String target, String key) {
        StringBuilder sb = new StringBuilder();
        for (char i : target.toCharArray()) {
            try {
                // The shift counts UTF-8 bytes, not chars, and is the same for every character. A
                // key of 3 bytes lowers each char by 50070. If an encoding error is caught, that
                // char is dropped, so the output gets shorter.
                sb.append((char) (i - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Because of the reversal, the last input char becomes the first output char.
        return sb.reverse().toString();
    }

    // Shifts each character down by the sum of the key's characters plus twice its length
    private static String sumDecode(String target, String key) {
        long keySum = 0;

        for (char i : key.toCharArray()) {
            keySum += i;
        }

        // The key length is subtracted twice, here and again in the loop below. For key "ab": 97 +
        // 98 + 2 = 197, then each char is lowered by 199.
        keySum += key.length();

        StringBuilder out = new StringBuilder();
        for (char i : target.toCharArray()) {
            // The (char) cast wraps the result modulo 65536, so a shift larger than the char value
            // still yields a char.
            out.append((char) (i - keySum - key.length()));
        }

        return out.toString();
    }
}
