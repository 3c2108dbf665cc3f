/*
 * Runs script expressions stored in `entries` at points in the module's life: construction,
 * enable, disable and each handled event, looking each one up by a key from `strings`. The value
 * and move handlers also put event fields into `aliases` as text before the expression runs, then
 * parse them back into the event and remove keys afterwards. Event handlers do nothing unless
 * isInGame() is true and mc.field_71439_g is non-null. The static initializer first runs an MD5
 * check on ModFile's class bytes. It then builds the 27 keys by splitting the source file name
 * from a stack trace on U+205F and decoding pairs of parts.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

@ModuleInfo(name = "ModuleElement", description = "", category = Category.MISC)
public class ElementModule extends Module implements Registry {
    /**
     * Decoded lookup keys, filled once by initStrings; each handler relies on the fixed index it
     * reads.
     */
    private static String[] strings;

    /**
     * Raw segments of the file name; takePart nulls each slot once it is read.
     */
    private static String[] parts;

    static {
        // Runs before any decoding, so a hash mismatch stops class initialization before any key
        // is built.
        verifyIntegrity();
        // The encoded strings are stored in the source file name, separated by U+205F
        parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // Sized for indices 0 through 26, exactly the slots initStrings assigns.
        strings = new String[27];
        initStrings();
    }

    public ElementModule(String name, Category category) {
        this.name = name;
        this.category = category;
        // getOrDefault with a null default returns null for a missing key, so an absent script is
        // skipped rather than failing.
        Expression onEnable = entries.getOrDefault(strings[0], null);
        if (onEnable != null)
            onEnable.execute();
    }

    @Override
    public void onEnable() {
        Expression onEnable = entries.getOrDefault(strings[1], null);
        if (onEnable != null)
            onEnable.execute();
    }

    @Override
    public void onDisable() {
        Expression onDisable = entries.getOrDefault(strings[2], null);
        if (onDisable != null)
            onDisable.execute();
    }

    @EventHandler
    public void onUpdateEvent(IntegrityCheckB e) {
        if (!isInGame() || mc.field_71439_g == null)
            return;
        Expression onUpdate = entries.getOrDefault(strings[3], null);
        if (onUpdate != null)
            onUpdate.execute();
    }

    @EventHandler
    public void onKeyEvent(MotionEvent event) {
        if (!isInGame() || mc.field_71439_g == null)
            return;
        // START runs the expression at strings[4] and STOP the one at strings[5]; any other type
        // falls through and runs nothing.
        switch (event.getType()) {
            case START:
                Expression onKeyPressed = entries.getOrDefault(strings[4], null);
                if (onKeyPressed != null)
                    onKeyPressed.execute();
                break;
            case STOP:
                Expression onKeyReleased = entries.getOrDefault(strings[5], null);
                if (onKeyReleased != null)
                    onKeyReleased.execute();
                break;
        }
    }

    @EventHandler
    public void onTickEvent(ChecksumGuardU e) {
        if (!isInGame() || mc.field_71439_g == null)
            return;
            Expression onTick = entries.getOrDefault(strings[6], null);
            if (onTick != null) onTick.execute();
    }

    @EventHandler
    public void onValueEvent(LineWidthSetting e) {
        if (!isInGame() || mc.field_71439_g == null)
            return;
        Expression onValue = entries.getOrDefault(strings[7], null);
        // Stored before execute so the script can read the current width as text and replace it.
        aliases.put(strings[8], String.valueOf(e.getLineWidth()));
        if (onValue != null)
            onValue.execute();
        // Float.parseFloat throws if the stored text is not a number, or NullPointerException if
        // no value is stored under this key.
        e.setLineWidth(Float.parseFloat(aliases.get(strings[9])));
        aliases.remove(strings[10]);
    }

    @EventHandler
    public void onPreUpdateEvent(EmptyMarkerX e) {
        if (!isInGame() || mc.field_71439_g == null)
            return;
        Expression onPreUpdate = entries.getOrDefault(strings[11], null);
        if (onPreUpdate != null)
            onPreUpdate.execute();
    }

    @EventHandler
    public void onMoveEvent(MoveEvent e) {
        if (!isInGame() || mc.field_71439_g == null)
            return;
        Expression onMove = entries.getOrDefault(strings[12], null);
        // Values go in as text, for example posY 64.5 becomes "64.5", and are parsed back after
        // the script runs.
        aliases.put(strings[13], String.valueOf(e.posX));
        aliases.put(strings[14], String.valueOf(e.posY));
        aliases.put(strings[15], String.valueOf(e.posZ));
        aliases.put(strings[16], String.valueOf(e.onGround));
        if (onMove != null)
            onMove.execute();
        e.posX = Double.parseDouble(aliases.get(strings[17]));
        e.posY = Double.parseDouble(aliases.get(strings[18]));
        e.posZ = Double.parseDouble(aliases.get(strings[19]));
        // onGround becomes true only when the stored text equals strings[21], ignoring case; any
        // other text gives false.
        e.onGround = aliases.get(strings[20]).equalsIgnoreCase(strings[21]);
        aliases.remove(strings[22]);
        aliases.remove(strings[23]);
        aliases.remove(strings[24]);
        aliases.remove(strings[25]);
    }

    @EventHandler
    public void onWorldEvent(FloatWrapper event) {
        if (!isInGame() || mc.field_71439_g == null)
            return;
        Expression onWorld = entries.getOrDefault(strings[26], null);
        if (onWorld != null)
            onWorld.execute();
    }

    /**
     * Each key consumes parts 2i and 2i+1, so parts needs at least 54 entries or takePart throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void initStrings() {
        strings[0] = decodeDelimited(takePart(0), takePart(1));
        strings[1] = decodeSum(takePart(2), takePart(3));
        strings[2] = decodeSum(takePart(4), takePart(5));
        strings[3] = decodeShift(takePart(6), takePart(7));
        strings[4] = decodeXor(takePart(8), takePart(9));
        strings[5] = decodeShift(takePart(10), takePart(11));
        strings[6] = decodeSum(takePart(12), takePart(13));
        strings[7] = decodeSum(takePart(14), takePart(15));
        strings[8] = decodeSum(takePart(16), takePart(17));
        strings[9] = decodeDelimited(takePart(18), takePart(19));
        strings[10] = decodeXor(takePart(20), takePart(21));
        strings[11] = decodeShift(takePart(22), takePart(23));
        strings[12] = decodeXor(takePart(24), takePart(25));
        strings[13] = decodeSum(takePart(26), takePart(27));
        strings[14] = decodeShift(takePart(28), takePart(29));
        strings[15] = decodeDelimited(takePart(30), takePart(31));
        strings[16] = decodeXor(takePart(32), takePart(33));
        strings[17] = decodeShift(takePart(34), takePart(35));
        strings[18] = decodeSum(takePart(36), takePart(37));
        strings[19] = decodeShift(takePart(38), takePart(39));
        strings[20] = decodeXor(takePart(40), takePart(41));
        strings[21] = decodeShift(takePart(42), takePart(43));
        strings[22] = decodeXor(takePart(44), takePart(45));
        strings[23] = decodeShift(takePart(46), takePart(47));
        strings[24] = decodeXor(takePart(48), takePart(49));
        strings[25] = decodeSum(takePart(50), takePart(51));
        strings[26] = decodeSum(takePart(52), takePart(53));
    }

    // Returns a part and clears it from the array
    private static String takePart(int index) {
        String part = parts[index];
        parts[index] = null;
        return part;
    }

    /**
     * XORs each char of b with a char of a, cycling through a; with b of length 5 and a of length
     * 2 it uses a[0], a[1], a[0], a[1], a[0]. An empty a makes i % 0 throw ArithmeticException.
     */
    private static String decodeXor(String b, String a) {
        char[] chars = a.toCharArray();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < b.length(); ++i)
            result.append((char) (b.charAt(i) ^ chars[i % chars.length]));
        return result.toString();
    }

    /**
     * Shifts each char of b down by 12473, splits the result on ';', and subtracts the char sum of
     * a from each number. For example, if a sums to 100 and the shifted text is "165;166", the
     * result is chars 65 and 66, "AB".
     */
    private static String decodeDelimited(String b, String a) {
        if (b.isEmpty()) {
            return "";
        }
        int total = 0;
        for (char ch : a.toCharArray()) {
            total += ch;
        }
        StringBuilder result = new StringBuilder();
        for (char ch : b.toCharArray()) {
            result.append((char) (ch - 12473));
        }
        StringBuilder result2 = new StringBuilder();
        String str = result.toString();
        for (String s : str.split(";")) {
            result2.append((char) (Integer.parseInt(s) - total));
        }

        return result2.toString();
    }

    /**
     * Subtracts 50067 plus the UTF-8 byte length of a from each char, then reverses the whole
     * result. With a = "ab" (2 bytes), char 50169 becomes 100. UTF-8 is always supported by Java,
     * so the catch does not run.
     */
    private static String decodeShift(String c, String a) {
        StringBuilder result = new StringBuilder();
        for (char ch : c.toCharArray()) {
            try {
                result.append((char) (ch - 50067 - a.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result.reverse().toString();
    }

    /**
     * Adds b's length to b's char sum, then subtracts that sum plus the length again, so the
     * length counts twice. With b = "ab", the sum is 195 + 2 = 197 and each char drops by 199. The
     * cast to char wraps modulo 65536.
     */
    private static String decodeSum(String a, String b) {
        long sum = 0;
        for (char c : b.toCharArray()) {
            sum += c;
        }
        sum += b.length();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < a.length(); ++i) {
            char c = a.charAt(i);
            result.append((char) ((int) (c - sum - b.length())));
        }
        return result.toString();
    }

    // Compares the MD5 of ModFile's class bytes; a mismatch escapes as a Throwable
    private static void verifyIntegrity() {
        try {
            try {
                // Builds the class file path from the binary name, for example a.b.C becomes
                // /a/b/C.class.
                InputStream stream = ModFile.class.getResourceAsStream("/" + ModFile.class.getName().replace('.', '/') + ".class");

                byte[] buffer = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");

                int amountRead;
                // Reads until read returns -1; a read of zero bytes skips the update but keeps
                // looping.
                do {
                    amountRead = stream.read(buffer);
                    if (amountRead > 0)
                        md.update(buffer, 0, amountRead);
                } while (amountRead != -1);

                stream.close();

                // printHexBinary gives uppercase hex, so the comparison is case-exact. A Throwable
                // is not an Exception, so it skips the inner catch and reaches the outer one.
                if(!DatatypeConverter.printHexBinary(md.digest()).equals("2EC05567EAA35171328691F09FDE018E"))
                    throw new Throwable("0.80960274");

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler that the method
            // ends here.
            throw rethrow(throwable);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked Throwable leaves a method that declares
        // none.
        throw (T) thrown;
    }
}
