/*
 * Adds a chat command that parses item text into an item stack, places it in the last empty
 * container slot from 9 to 44 by sending a creative-inventory packet, then reports the item's
 * display name, its count and a session name. Every shown string literal passed to the command is
 * produced at run time by one of four private decoders, each a fixed arithmetic transform over its
 * two arguments. The static initialiser hashes a class file the first time GiveCommand is
 * initialised, so that check completes before any constructor or execute call. execute reads
 * everything it needs through the inherited client object mc.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C10PacketCreativeInventoryAction;

public class GiveCommand extends Command {
    static {
        // Runs once at class initialisation; a hash mismatch makes initialisation fail, so the
        // class cannot be constructed afterwards.
        verifyClassHash();
    }

    public GiveCommand() {
        // The command name and the alias array are both built by decoders at construction time and
        // handed to the Command superclass.
        super(sumOffsetDecode("\ufa98\ufa9a\ufaa7\ufa96", "\u71bf\u7192\u71bd\u718f\u71bd\u7191\u7190\u7190\u7186\u7189\u71ba\u718f\u7191\u7186\u718d\u71ba\u71bd\u71bd\u7186\u7192\u7192\u718e\u71ba\u7186\u7191\u71ba\u718b\u718d\u7191\u7192\u718d\u7189\u71be\u71bc\u7190\u7190"), aliases());
    }

    private static String[] aliases() {
	  // The array has three entries, and each index below is filled exactly once.
	  String[] str = new String[3];
		str[0] = sumSplitDecode("\u30ea\u30e9\u30ed\u30f0\u30e9\u30ee\u30e9\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ef\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ed\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30ee\u30ed", "\u718f\u718c\u71bf\u71bf\u7190\u71bb\u7190\u71bc\u7186\u718b\u718b\u718d\u7189\u7186\u718d\u718b\u71be\u718e\u7186\u7192\u7190\u718e\u7190\u7186\u71bd\u718e\u71be\u7189\u718b\u7192\u71ba\u7189\u718d\u718f\u71be\u71bd");
		str[1] = sumSplitDecode("\u30ea\u30e9\u30ed\u30f0\u30eb\u30ed\u30ea", "\u71bf\u7190\u7192\u71bf\u718e\u71bb\u718d\u71bc\u7186\u71bd\u71ba\u7191\u7190\u7186\u718d\u71bb\u71bc\u71bc\u7186\u71bb\u718e\u718d\u71bc\u7186\u718d\u7190\u71bf\u71bc\u718e\u718a\u7191\u7189\u71be\u718e\u718c\u718a");
		// 5 ^ 7 is 0b101 ^ 0b111 = 0b010, which is 2, so this fills the last entry.
		str[5 ^ 7] = reverseShiftDecode("\uc473\uc464\uc466", "\u718f\u7191\u718f\u7190\u7190\u71bd\u71ba\u71bf\u7186\u71bc\u71bb\u71bb\u718d\u7186\u718d\u71bb\u718a\u71bf\u7186\u7191\u71ba\u718e\u718e\u7186\u71bb\u718f\u7192\u718a\u71bc\u718a\u718c\u7190\u718d\u718e\u71bb\u71bf");
		return str;
	}

    @Override
    public void execute(String[] args) {
		// When this controller check is true, the command only sends a message and leaves the
		// inventory untouched.
		if (mc.field_71442_b.func_78762_g()) {
            sendMessage(xorDecode("\u71c9\u71e3\u71e8\u71dd\u71fb\u71e2\u71fb\u71db\u71a6\u71fc\u71d1\u71de\u71e9\u71a6\u71e2\u71e2\u71d7\u71f0\u71a8", "\u718a\u7191\u718d\u71bc\u718f\u718b\u718d\u71be\u7186\u7191\u71be\u71ba\u718c\u7186\u718d\u718c\u71bb\u7189\u7186\u7191\u7191\u7191\u71bd\u7186\u718f\u718e\u71bf\u718a\u71bc\u7190\u7192\u718d\u718c\u71bd\u7191\u718b"));
            return;
        }

        // args[0] is skipped: only the words from index 1 onwards form the item text, so a call
        // with one or zero words falls through to the usage message.
        if (args.length > 1) {
            // The remaining words are rejoined into one string before parsing, so item text
            // containing spaces reaches the parser whole.
            final ItemStack itemStack = ItemStackParser.parseItemStack(StringDecoder.joinFrom(args, 1));
            // A null result means the text could not be parsed, and nothing is sent in that case.
            if (itemStack == null) {
                chatSyntaxError();
                return;
            }

            // Picks the last empty slot among container slots 9..44
            int emptySlot = -1;
            // There is no break, so each later empty slot overwrites emptySlot. It stays -1 only when all
            // 36 slots hold a stack.
            for (int slot = 9; slot < 45; ++slot) if (mc.field_71439_g.field_71069_bz.func_75139_a(slot).func_75211_c() == null) emptySlot = slot;
            // The -1 sentinel is left only when every slot from 9 to 44 is occupied. The command
            // then reports that and sends no packet.
            if (emptySlot == -1) {
                sendMessage(sumSplitDecode("\u30ea\u30e9\u30ed\u30f0\u30eb\u30f0\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30ee\u30f4\u30ea\u30e9\u30ed\u30f0\u30ec\u30e9\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ea\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f1\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ec\u30e9\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f1\u30ee\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ec\u30e9\u30e9\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30ee\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30ec\u30e9\u30ee\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ea\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f1\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ea\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f1\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30ec\u30e9\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f2\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ec\u30e9", "\u71be\u71ba\u7189\u718f\u7190\u718b\u71bf\u71bf\u7186\u71bd\u71bb\u71bd\u7192\u7186\u718d\u71bb\u718b\u71ba\u7186\u71bb\u718a\u7191\u71be\u7186\u7191\u71bf\u718b\u718a\u718d\u718e\u71bf\u71bd\u7191\u718a\u7191\u71bf"));
                return;
            }
            // The packet carries slot index emptySlot and the parsed stack as they are.
            mc.func_147114_u().func_147297_a(new C10PacketCreativeInventoryAction(emptySlot, itemStack));

            // The confirmation concatenates decoded pieces with the stack's display name, its size
            // field and the session's name, so it reflects the parsed stack rather than a server
            // reply.
            sendMessage(reverseShiftDecode("\uc437\uc4a6\uc45a\uc41f\uc46d\uc464\uc475\uc468\uc446\uc436\uc4a6", "\u718e\u71bc\u7189\u71bb\u71bd\u718b\u7192\u7191\u7186\u71bd\u71bf\u718d\u718f\u7186\u718d\u71bd\u718c\u71be\u7186\u7192\u71bb\u71be\u718d\u7186\u7191\u7191\u71be\u718e\u7189\u7189\u7190\u718e\u718c\u718e\u71bd\u71bc") + itemStack.func_82833_r() + sumSplitDecode("\u30ea\u30e9\u30ed\u30f0\u30ec\u30f2\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f1\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ec\u30eb\u30eb\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ef\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f0\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30ef\u30ea\u30f4\u30ea\u30e9\u30ed\u30f0\u30ec\u30f2\u30ef\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30f1\u30ee", "\u718a\u7191\u718d\u7190\u71bc\u71be\u7191\u71bc\u7186\u7191\u7189\u718c\u7189\u7186\u718d\u71ba\u71bc\u71be\u7186\u71ba\u718e\u71bf\u7190\u7186\u71bf\u71bf\u7191\u71bf\u7189\u718d\u71be\u71bd\u71ba\u71be\u718b\u71bd") + itemStack.field_77994_a + sumSplitDecode("\u30ea\u30e9\u30ed\u30f0\u30eb\u30e9\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f2\u30f0\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f0\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ee\u30f1\u30f4\u30ea\u30e9\u30ed\u30f0\u30ea\u30ee\u30ec\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f0\u30ed\u30f4\u30ea\u30e9\u30ed\u30f0\u30eb\u30e9\u30f2\u30f4\u30ea\u30e9\u30ed\u30f0\u30e9\u30f2\u30f1", "\u71be\u7191\u718d\u71bd\u71bb\u71bf\u718b\u7192\u7186\u718f\u7189\u7189\u71be\u7186\u718d\u7190\u71bd\u718d\u7186\u71ba\u718f\u718a\u71bc\u7186\u7192\u7191\u718b\u718c\u7190\u71bf\u71bc\u71ba\u7190\u718d\u718d\u71bc") + mc.func_110432_I().func_111285_a() + xorDecode("\u712c\u718d\u71a3", "\u718b\u71ba\u718d\u718c\u7192\u71bb\u71bb\u71bf\u7186\u7191\u718f\u718e\u718f\u7186\u718d\u71bc\u718d\u7192\u7186\u71ba\u71bb\u7191\u718d\u7186\u718a\u7189\u71be\u71bc\u7191\u71be\u7190\u71bc\u7190\u71bb\u7191\u71bc"));
        } else
            sendUsage(sumSplitDecode("\u30ea\u30e9\u30ed\u30ef\u30f0\u30f2\u30ec\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30e9\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30eb\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ef\u30ee\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30f1\u30f4\u30ea\u30e9\u30ed\u30ef\u30f0\u30f0\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30e9\u30f0\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30eb\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ef\u30ec\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30f1\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30ef\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30e9\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f0\u30f0\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ec\u30f1\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30ef\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30f1\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ef\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30f0\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ef\u30ec\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30e9\u30f4\u30ea\u30e9\u30ed\u30ef\u30f0\u30f0\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ec\u30f1\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30f0\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ef\u30ec\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30e9\u30f4\u30ea\u30e9\u30ed\u30ef\u30f0\u30f0\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ec\u30f1\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30f0\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ef\u30ec\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ef\u30ec\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ee\u30e9\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30e9", "\u718d\u718d\u71bb\u718a\u7191\u7191\u71bd\u7189\u7186\u71bb\u7190\u7191\u718f\u7186\u718d\u7189\u718f\u7191\u7186\u7192\u718c\u7190\u718e\u7186\u718c\u7189\u718f\u71ba\u71bb\u718a\u718f\u718a\u718a\u71bd\u718c\u7190"));
    }
    /**
     * Repeats the key cyclically over the input. For example, input char 0x41 with key char 0x03
     * gives 0x42. An empty key with non-empty input throws ArithmeticException from i % 0.
     */
    private static String xorDecode(String in, String key) {
        char[] keys = key.toCharArray();
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < in.length(); i++)
            output.append((char) (in.charAt(i) ^ keys[i % keys.length]));
        return output.toString();
    }
    /**
     * Two stages: each input char is lowered by 0x30B9, and the resulting text must be
     * ';'-separated decimal integers, or parseInt throws NumberFormatException. Each integer then
     * has the sum of the offset's chars subtracted. For example, if that sum is 100, the part 165
     * becomes char 65.
     */
    private static String sumSplitDecode(String in, String offset) {
        // Short-circuits empty input, which would otherwise reach parseInt with an empty part and
        // throw.
        if (in.isEmpty()) return "";
        int sumOfOffset = 0;
        for (final char offsetChar : offset.toCharArray())
            sumOfOffset += offsetChar;
        StringBuilder out = new StringBuilder();
        for (final char inChar : in.toCharArray())
            out.append((char)(inChar - 0x30B9));
        StringBuilder out2 = new StringBuilder();
        // split drops trailing empty parts, so a trailing ';' adds no character.
        for (String outPart : out.toString().split(";"))
            out2.append((char)(Integer.parseInt(outPart) - sumOfOffset));
        return out2.toString();
    }
	/**
	 * Lowers each char by 50067 plus the UTF-8 byte length of value, then reverses the whole
	 * result. A two-byte ASCII value gives a shift of 50069. Only the length of value matters,
	 * never its content.
	 */
	private static String reverseShiftDecode(String in, String value) {
        StringBuilder out = new StringBuilder();
        for (final char inChar : in.toCharArray()) {
            try {
                // The byte length is recomputed for every char, but it is the same each time, so
                // the shift is constant across the string.
                out.append((char)(inChar - 50067 - value.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return out.reverse().toString();
    }
    /**
     * Builds a single shift from the offset: the sum of its chars plus its length. Each char is
     * then lowered by that shift plus the length again. For "ab", the shift is 97 + 98 + 2 = 197,
     * and each char drops by 199. The long result is cast to char, so it wraps modulo 65536.
     */
    private static String sumOffsetDecode(String in, String offset) {
        long sumOfOffset = 0;
        for(final char offsetChar : offset.toCharArray()) {
            sumOfOffset += offsetChar;
        }
        sumOfOffset += offset.length();
        StringBuilder out = new StringBuilder();
        for(final char inChar : in.toCharArray()) {
            out.append((char)(inChar - sumOfOffset - offset.length()));
        }
        return out.toString();
    }
    // Fails class initialisation when the checked class's bytecode has a different MD5 hash
    private static void verifyClassHash() {
        try {
            try {
                // The stream comes from the class-path resource for that class's own .class file.
                // If the resource is absent, in is null, and the NullPointerException is caught
                // below and only printed.
                InputStream in = IntegrityCheckedClass.class.getResourceAsStream('/' + IntegrityCheckedClass.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int read;
                // Reads until end of stream, hashing only the bytes actually read. A zero-length
                // read adds nothing and the loop continues.
                do {
                    read = in.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
                in.close();
                // The digest is compared as uppercase hex, which is what printHexBinary produces,
                // so the case of the constant matters.
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("415A75F931AB69B0025CA910F79AA07E")) {
                    // A plain Throwable is not an Exception, so it passes the inner catch and
                    // reaches the outer one. Only a mismatch escapes; I/O or lookup failures are
                    // printed and swallowed.
                    throw new Throwable("0.10028148");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs. It only tells the compiler the path
            // ends.
            throw rethrow(thrown);
        }
    }
    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original Throwable propagates unchanged. Because this happens in a static initialiser,
        // the JVM wraps it in ExceptionInInitializerError.
        throw (T) thrown;
    }
}
