/*
 * A text button that toggles the shared MovementUtil.flagD flag, tints itself from
 * ClickGui.getColor() while the flag is set and with Integer.MAX_VALUE otherwise, and plays a
 * sound on a left click. Its texts come from a static three-entry table filled once at class load.
 * The static initializer first runs the Viewport hash check, then splits this class's recorded
 * source file name into six parts and decodes them in pairs into the table.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class ButtonSound extends TextButton
{
    final ModuleTabPanel panel;
    private static String[] strings;
    private static String[] parts;
    
    ButtonSound(final ModuleTabPanel panel, final String text) {
        super(text);
        this.panel = panel;
    }
    
    @Override
    public void setText(final String text) {
        // The colour is recomputed from the flag on every call, so a change to flagD made
        // elsewhere shows here.
        this.color = (MovementUtil.flagD ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE);
        super.setText(text);
    }
    
    @Override
    public String getText() {
        // Text is reset to entry 0 before delegating, so a value stored by setText is replaced on
        // each read.
        this.text = ButtonSound.strings[0];
        this.color = (MovementUtil.flagD ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE);
        return super.getText();
    }
    
    @Override
    public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        // Only button 0 counts, and only while the pointer is over an enabled button.
        if (mouseButton == 0 && this.isMouseOver(mouseX, mouseY) && this.isEnabled()) {
            MovementUtil.flagD = !MovementUtil.flagD;
            this.text = ButtonSound.strings[" ".length()];
            this.color = (MovementUtil.flagD ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE);
            this.panel.clickGui.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(ButtonSound.strings["  ".length()]), 1.0f));
        }
    }
    
    private static void initStrings() {
        final String[] target = ButtonSound.strings;
        final String s = ButtonSound.parts[0];
        // Each part is cleared once read, and fewer than six parts makes class initialization
        // fail.
        ButtonSound.parts[0] = null;
        final String s1 = ButtonSound.parts[1];
        ButtonSound.parts[1] = null;
        target[0] = decodeString(s, s1);
        final String s2 = ButtonSound.parts[2];
        ButtonSound.parts[2] = null;
        final String s3 = ButtonSound.parts[3];
        ButtonSound.parts[3] = null;
        target[1] = decodeString(s2, s3);
        final String s4 = ButtonSound.parts[4];
        ButtonSound.parts[4] = null;
        final String s5 = ButtonSound.parts[5];
        ButtonSound.parts[5] = null;
        target[2] = decodeString(s4, s5);
    }
    
    /**
     * The key is the sum of s2's char codes. Each char of s is shifted down by a constant, the
     * result is split on ';', and each number minus the key becomes one char. For example, with s2
     * "ab" the key is 97+98=195, so the segment "260" yields char 65, 'A'. A non-numeric segment
     * throws NumberFormatException.
     */
    private static String decodeString(final String s, final String s2) {
        if (s.isEmpty()) {
            return "";
        }
        int n = "".length();
        final char[] charArray = s2.toCharArray();
        int n2 = -" ".length();
        while (++n2 < charArray.length) {
            n += charArray[n2];
        }
        final StringBuilder sb = new StringBuilder();
        final char[] charArray2 = s.toCharArray();
        int n3 = -" ".length();
        while (++n3 < charArray2.length) {
            sb.append((char)(charArray2[n3] - (0x3081 ^ 0x38)));
        }
        final StringBuilder sb2 = new StringBuilder();
        final String[] split = sb.toString().split(";");
        int n4 = -" ".length();
        while (++n4 < split.length) {
            sb2.append((char)(Integer.parseInt(split[n4]) - n));
        }
        return sb2.toString();
    }
    
    static {
        verifyIntegrity();
        // Frame 0 is this static initializer, so the name comes from this class's debug attribute
        // and is null when that is absent.
        String fileName = new Exception().getStackTrace()[0].getFileName();
        ButtonSound.parts = fileName.split("\u205f");
        // 0x60 ^ 0x63 is 3, one slot for each decoded string.
        ButtonSound.strings = new String[0x60 ^ 0x63];
        initStrings();
    }
    
    // Compares the MD5 of the Viewport class file with a fixed hash
    private static void verifyIntegrity() {
        try {
            try {
                final InputStream resourceAsStream = Viewport.class.getResourceAsStream("/" + Viewport.class.getName().replace('.', '/') + ".class");
                final byte[] array = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                // Reads 1 KiB chunks until end of stream, hashing only the bytes actually read.
                do {
                    read = resourceAsStream.read(array);
                    if (read > 0) {
                        instance.update(array, "".length(), read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                if (DatatypeConverter.printHexBinary(instance.digest()).equals("D0D7B77A8AB433078C602E4448AA0285")) {
                    return;
                }
                // A plain Throwable is not an Exception, so it skips the inner catch and reaches
                // the outer one. IO failures or a missing resource are only printed.
                throw new Throwable("0.33864218");
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
