/*
 * Lists the modules that have a key bound. Running the command sends one decoded heading, then one
 * chat line per bound module with a decoded prefix, the module name, a decoded separator and the
 * LWJGL key name. All fixed text is stored encoded and decoded on each use by one of two private
 * decoders: one XORs with a repeating key, the other works with numeric offsets.
 */
package renviVik;

import org.lwjgl.input.Keyboard;

public class BindListCommand
extends Command {
    public BindListCommand() {
        // The command name is decoded at construction, once per instance.
        super(BindListCommand.offsetDecode("\u30ea\u30e9\u30ed\u30ef\u30f2\u30f1\u30ee\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30f2\u30eb\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30f2\u30f0\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30f1\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30e9\u30eb", "\u718e\u71ba\u71ba\u71ba\u71bb\u7192\u71bb\u71ba\u7186\u718a\u7192\u71be\u718f\u7186\u718d\u718b\u718e\u7192\u7186\u71ba\u718b\u7190\u718b\u7186\u718d\u7191\u718e\u718e\u71bb\u7191\u7190\u718f\u7189\u7189\u718f\u718a"), null);
    }

    @Override
    public void execute(String[] args) {
        // The heading goes out through the command's own sendMessage before the loop, while each
        // module line goes straight to ChatMessages.
        this.sendMessage(BindListCommand.offsetDecode("\u30ea\u30e9\u30ed\u30f0\u30ea\u30ee\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f1\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ee\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f2\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ee\u30e9\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f1\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f2\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f1\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f2\u30f2", "\u71be\u718b\u71bc\u718e\u71be\u71ba\u71bb\u718b\u7186\u71bb\u7191\u71bd\u7190\u7186\u718d\u718a\u71bf\u71be\u7186\u7192\u7190\u718a\u718c\u7186\u7189\u718d\u7191\u71bb\u718f\u718f\u718a\u718e\u718c\u718a\u7192\u71ba"));
        // Modules print in the order getModules streams them; if none has a bind, only the heading
        // is sent.
        ModuleManager.getModules().stream().filter(BindListCommand::hasBind).forEach(BindListCommand::printBind);
    }

    private static void printBind(Module module) {
        // Both fixed strings are decoded again on every call, so a long module list repeats the
        // decoding work for each line.
        ChatMessages.sendChatMessage(BindListCommand.xorDecode("\u7118\u71bd\u71b3\u71b2\u711a\u71dc", "\u71bf\u718b\u718d\u7192\u71bd\u71bf\u718b\u7189\u7186\u7189\u7190\u718d\u71be\u7186\u718d\u718e\u7191\u71bb\u7186\u7192\u71bb\u71be\u718a\u7186\u71bc\u71bc\u7192\u718e\u71bf\u718b\u7192\u718a\u7189\u71bf\u71be\u71ba") + module.getName() + BindListCommand.xorDecode("\u7184\u71b0\u711b\u71dc\u7119\u71fd", "\u71be\u7190\u71bc\u71bd\u71be\u7191\u718d\u718b\u7186\u7189\u7191\u71ba\u7190\u7186\u718d\u7192\u7190\u71ba\u7186\u7192\u71ba\u71bc\u71bc\u7186\u718d\u718d\u7190\u7191\u71bb\u7189\u7189\u71bc\u71ba\u718b\u718d\u7189") + Keyboard.getKeyName(module.getKeyBind()));
    }

    private static boolean hasBind(Module module) {
        // Key code 0 is LWJGL's KEY_NONE, so it counts as unbound; any other code, even an unknown
        // one, is listed.
        return module.getKeyBind() != 0;
    }

    // XORs each character with the repeating key
    private static String xorDecode(String string, String string2) {
        // An empty key with a non-empty input throws ArithmeticException from the modulo, while an
        // empty input returns "" without reading the key.
        char[] keyChars = string2.toCharArray();
        StringBuilder result = new StringBuilder();
        int n = 0;
        while (true) {
            if (n >= string.length()) {
                return result.toString();
            }
            // The key index wraps, so with a 36-character key the input character at index 37 uses
            // keyChars[1].
            result.append((char)(string.charAt(n) ^ keyChars[n % keyChars.length]));
            ++n;
        }
    }

    // Shifts the input down, splits it into ';'-separated numbers and subtracts the key's character sum from each
    private static String offsetDecode(String encoded, String key) {
        // Returning early skips splitting an empty string, which would leave one empty part for
        // parseInt to reject.
        if (encoded.isEmpty()) {
            return "";
        }
        int n = 0;
        char[] keyChars = key.toCharArray();
        for (char c : keyChars) {
            // The key acts only through the sum of its character codes; for example, "ab" gives 97
            // + 98 = 195.
            n += c;
        }
        StringBuilder shifted = new StringBuilder();
        char[] encodedChars = encoded.toCharArray();
        int n2 = encodedChars.length;
        int n3 = 0;
        while (true) {
            if (n3 >= n2) {
                StringBuilder stringBuilder = new StringBuilder();
                // String.split drops trailing empty parts, but any other part that is not an
                // integer throws NumberFormatException.
                String[] parts = shifted.toString().split(";");
                int n4 = parts.length;
                int n5 = 0;
                while (true) {
                    if (n5 >= n4) {
                        return stringBuilder.toString();
                    }
                    String part = parts[n5];
                    // With a key sum of 195, the part "300" yields (char) 105; a negative
                    // difference wraps modulo 65536 in the char cast.
                    stringBuilder.append((char)(Integer.parseInt(part) - n));
                    ++n5;
                }
            }
            char c = encodedChars[n3];
            // Every character is moved down by the same fixed offset before the text is split.
            shifted.append((char)(c - 0x30B9));
            ++n3;
        }
    }
}
