/*
 * A clickable text button in a click GUI panel that flips the shared static flag
 * MovementUtil.flagA on a left click and plays a sound. Its label and sound location come from a
 * static string table built once at class load by splitting the source file name on a medium
 * mathematical space and decoding pairs of parts. The text colour follows the flag whenever text
 * is set, read or toggled.
 */
package renviVik;

import java.io.UnsupportedEncodingException;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class SoundClickHandler extends TextButton {

    private static String[] fileParts;
    private static String[] strings;

    static {
        // Needs the file name to split into at least six parts, or class initialisation throws.
        fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[3];
        initStrings();
    }

    final ModuleTabPanel panel;

    SoundClickHandler(ModuleTabPanel panel, String text) {
        super(text);
        this.panel = panel;
    }

    @Override
    public void setText(String text) {
        // The colour is the GUI colour's hash while the flag is set, otherwise Integer.MAX_VALUE.
        color = MovementUtil.flagA ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE;
        super.setText(text);
    }

    @Override
    public String getText() {
        // Every read replaces the stored text with the first decoded string, so text passed to
        // setText does not survive a read.
        text = strings[0];
        color = MovementUtil.flagA ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE;
        return super.getText();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Only a primary-button (0) click over an enabled button acts.
        if (button != 0 || !this.isMouseOver(mouseX, mouseY) || !this.isEnabled()) {
            return;
        }
        // The flag flips first so the colour below reflects the new state.
        MovementUtil.flagA = !MovementUtil.flagA;
        text = strings[1];
        color = MovementUtil.flagA ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE;
        panel.clickGui.field_146297_k.func_147118_V()
                .func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[2]), 1.0F));
    }

    // Decodes the string table from the parts of the source file name, clearing each part once read
    private static void initStrings() {
        String s = fileParts[0];
        fileParts[0] = null;
        String s1 = fileParts[1];
        fileParts[1] = null;
        strings[0] = shiftChars(s, s1);
        String s2 = fileParts[2];
        fileParts[2] = null;
        String s3 = fileParts[3];
        fileParts[3] = null;
        strings[1] = shiftChars(s2, s3);
        String s4 = fileParts[4];
        fileParts[4] = null;
        String s5 = fileParts[5];
        fileParts[5] = null;
        strings[2] = decodeChars(s4, s5);
    }

    private static String decodeChars(String s, String s1) {
        StringBuilder builder = new StringBuilder();
        char[] chars;
        int length = (chars = s.toCharArray()).length;

        for (int i = 0; i < length; i++) {
            char c = chars[i];
            try {
                // Subtracts a constant plus the key's UTF-8 byte count from each char, and the
                // whole result is reversed at the end.
                builder.append((char) (c - 50067 - s1.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return builder.reverse().toString();
    }

    private static String shiftChars(String s, String s1) {
        long sum = 0L;
        char[] chars;
        int j;
        int keyLength = (chars = s1.toCharArray()).length;

        for (j = 0; j < keyLength; j++) {
            char c = chars[j];
            sum += (long) c;
        }

        // The key length counts twice, here and again per character below, so key "ab" gives an
        // offset of 97+98+2+2=199.
        sum += (long) s1.length();
        StringBuilder builder = new StringBuilder();
        char[] chars1;
        int length = (chars1 = s.toCharArray()).length;

        for (int i = 0; i < length; i++) {
            char c = chars1[i];
            builder.append((char) (int) (c - sum - s1.length()));
        }

        return builder.toString();
    }
}
