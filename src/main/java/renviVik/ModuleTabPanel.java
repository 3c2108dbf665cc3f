/*
 * Builds a panel option whose init fills its child list with five sound-related entries, each
 * labelled from a static string table. The table is built once, during class initialisation. The
 * raw pieces are split out of the class's source file name, and decodeStrings pairs them up and
 * runs each pair through one of three decoders. Because strings is filled before any instance can
 * exist, init can index it directly, but a file name that splits into fewer than ten pieces makes
 * class initialisation throw.
 */
package renviVik;

import java.io.UnsupportedEncodingException;

class ModuleTabPanel extends Option
{
    /**
     * Only stored here; none of the shown methods read it.
     */
    final ListenerRegistry clickGui;
    /**
     * Decoded labels at indices 0 to 4, written only by decodeStrings.
     */
    private static String[] strings;
    /**
     * Raw pieces in consecutive text/key pairs; each slot is set to null once it has been read.
     */
    private static String[] encodedStrings;
    
    ModuleTabPanel(final ListenerRegistry clickGui, final String label, final int posX, final int posY, final int width, final int height, final boolean expanded) {
        super(label, posX, posY, width, height, expanded);
        this.clickGui = clickGui;
    }
    
    @Override
    public void init() {
        // Labels are taken at indices 0, 1, 2, 3 and 4 in that order, since 2 ^ 3 is 1 and 4 ^ 6
        // is 2.
        this.getChildren().add(new SoundClickHandler(this, ModuleTabPanel.strings[0]));
        this.getChildren().add(new ClickSoundButton(this, ModuleTabPanel.strings[2 ^ 3]));
        this.getChildren().add(new ClickSoundButton2(this, ModuleTabPanel.strings[4 ^ 6]));
        this.getChildren().add(new ButtonSound(this, ModuleTabPanel.strings[3]));
        this.getChildren().add(new ClickSoundButton3(this, ModuleTabPanel.strings[4]));
    }
    
    static {
        // The encoded string table is carried in the class's source file name
        ModuleTabPanel.encodedStrings = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // Sized for the five labels decodeStrings writes.
        ModuleTabPanel.strings = new String[5];
        decodeStrings();
    }
    
    /**
     * Adds up the key's char codes plus its length into n, then subtracts n and the key length
     * again from each char of s. Example: key "ab" gives n = 97 + 98 + 2 = 197, so each char drops
     * by 199. The char cast wraps results modulo 65536.
     */
    private static String decodeShifted(String s, final String s2) {
        String s3 = "";
        long n = 0L;
        final char[] charArray;
        final int length = (charArray = s2.toCharArray()).length;
        int i = 0 ^ 0;
        if (3 >= 4) {
            throw null;
        }
        while (i < length) {
            n += charArray[i];
            ++i;
        }
        n += s2.length();
        final char[] charArray2;
        final int length2 = (charArray2 = s.toCharArray()).length;
        int j = 0 ^ 0;
        if (-1 >= 1) {
            throw null;
        }
        while (j < length2) {
            s3 = new StringBuilder().append(s3).append((char)(charArray2[j] - n - s2.length())).toString();
            ++j;
        }
        return s3;
    }
    
    /**
     * Subtracts the fixed 50067 plus the key's UTF-8 byte count from every char, then reverses the
     * whole result, so the key matters only through its byte length. Example: key "ab" is 2 bytes,
     * so each char drops by 50069.
     */
    private static String decodeReversed(final String s, final String s2) {
        String reverse = "";
        final char[] charArray;
        final int length = (charArray = s.toCharArray()).length;
        int i = 0 ^ 0;
        if (1 <= -1) {
            throw null;
        }
        while (i < length) {
            try {
                reverse = new StringBuilder().append(reverse).append((char)(charArray[i] - 50067 - s2.getBytes("UTF-8").length)).toString();
                if (" ".length() < 0) {
                    throw null;
                }
            }
            catch (UnsupportedEncodingException exception) {
                // A failed encoding lookup is only printed, so that char is left out and the loop
                // moves on to the next one.
                exception.printStackTrace();
            }
            ++i;
        }
        reverse = new StringBuilder(reverse).reverse().toString();
        return reverse;
    }
    
    // Each decoded entry consumes two encoded entries, which are cleared once read
    private static void decodeStrings() {
        final String s = ModuleTabPanel.encodedStrings[0];
        ModuleTabPanel.encodedStrings[0] = null;
        final String s2 = ModuleTabPanel.encodedStrings[1];
        ModuleTabPanel.encodedStrings[1] = null;
        ModuleTabPanel.strings[0] = decodeNumeric(s, s2);
        final String s3 = ModuleTabPanel.encodedStrings[2];
        ModuleTabPanel.encodedStrings[2] = null;
        final String s4 = ModuleTabPanel.encodedStrings[3];
        ModuleTabPanel.encodedStrings[3] = null;
        ModuleTabPanel.strings[1] = decodeNumeric(s3, s4);
        final String s5 = ModuleTabPanel.encodedStrings[4];
        ModuleTabPanel.encodedStrings[4] = null;
        final String s6 = ModuleTabPanel.encodedStrings[5];
        ModuleTabPanel.encodedStrings[5] = null;
        ModuleTabPanel.strings[2] = decodeShifted(s5, s6);
        final String s7 = ModuleTabPanel.encodedStrings[6];
        ModuleTabPanel.encodedStrings[6] = null;
        final String s8 = ModuleTabPanel.encodedStrings[7];
        ModuleTabPanel.encodedStrings[7] = null;
        ModuleTabPanel.strings[3] = decodeReversed(s7, s8);
        final String s9 = ModuleTabPanel.encodedStrings[8];
        ModuleTabPanel.encodedStrings[8] = null;
        final String s10 = ModuleTabPanel.encodedStrings[9];
        ModuleTabPanel.encodedStrings[9] = null;
        ModuleTabPanel.strings[4] = decodeShifted(s9, s10);
    }
    
    /**
     * Decodes in two stages. First, each char of s is lowered by 12473, giving text made of
     * semicolon-separated integers. Second, the sum of the key's char codes is subtracted from
     * each integer to give one output char. Example: key "a" sums to 97, so the field 201 yields
     * char 104.
     */
    private static String decodeNumeric(final String s, final String s2) {
        // Empty input returns before the key is read.
        if (s.isEmpty()) {
            return "";
        }
        int n = 0 ^ 0;
        final char[] charArray;
        final int length = (charArray = s2.toCharArray()).length;
        int i = 0 ^ 0;
        if (4 < 3) {
            throw null;
        }
        while (i < length) {
            n += charArray[i];
            ++i;
        }
        final StringBuilder sb = new StringBuilder();
        final char[] charArray2;
        final int length2 = (charArray2 = s.toCharArray()).length;
        int j = 0 ^ 0;
        if (-1 >= 2) {
            throw null;
        }
        while (j < length2) {
            sb.append((char)(charArray2[j] - 12473));
            ++j;
        }
        final StringBuilder sb2 = new StringBuilder();
        final String[] split;
        final int length3 = (split = sb.toString().split(";")).length;
        int k = 0 ^ 0;
        if (-1 >= 2) {
            throw null;
        }
        while (k < length3) {
            // A field that is not an integer throws NumberFormatException, which surfaces during
            // class initialisation.
            sb2.append((char)(Integer.parseInt(split[k]) - n));
            ++k;
        }
        return sb2.toString();
    }
}
