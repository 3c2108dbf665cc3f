/*
 * Provides a GUI text button that flips the shared static flag MovementUtil.flagE on a left click
 * and plays a sound, coloring itself from that flag. The static block first checks an MD5 checksum
 * of another class file. It then splits the source file name into six pieces and decodes them in
 * pairs into the button's label, its post-click text and its sound resource. Order matters: parts
 * must be filled before decodeStrings reads and clears it.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

/**
 * Button that toggles MovementUtil.flagE and plays a click sound.
 */

class ClickSoundButton3 extends TextButton {
    final ModuleTabPanel moduleTabPanel;
    /**
     * Holds the three decoded values: label, text set after a click, and sound resource path.
     */
    private static final String[] strings;
    private static final String[] parts;

    static {
        verifyChecksum();
        // the encoded strings are stored in the class's source file name
        parts = new Exception().getStackTrace()[0].getFileName().split("\u205F");
        strings = new String[3];
        decodeStrings();
    }

    ClickSoundButton3(ModuleTabPanel moduleTabPanel, String name) {
        super(name);
        this.moduleTabPanel = moduleTabPanel;
    }

    @Override
    public void setText(String text) {
        // With the flag on, the color is the hash of the ClickGui color; with it off, it is
        // Integer.MAX_VALUE.
        this.color = MovementUtil.flagE ? ClickGui.getColor().hashCode()
                : Integer.MAX_VALUE;
        super.setText(text);
    }

    @Override
    public String getText() {
        // Resets text to the label on every call, which replaces any text a click set earlier.
        text = strings[0];
        this.color = MovementUtil.flagE ? ClickGui.getColor().hashCode()
                : Integer.MAX_VALUE;
        return super.getText();
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Acts only on button 0, and only when the pointer is over the enabled button.
        if (mouseButton == 0 && isMouseOver(mouseX, mouseY) && isEnabled()) {
            MovementUtil.flagE = !MovementUtil.flagE;
            text = strings[1];
            this.color = MovementUtil.flagE ? ClickGui.getColor().hashCode()
                    : Integer.MAX_VALUE;
            // Reaches the client through the panel's clickGui to play the resource at strings[2],
            // with 1.0F as the record's float argument.
            moduleTabPanel.clickGui.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord
                    .func_147674_a(new ResourceLocation(strings[2]), 1.0F));
        }
    }

    private static void decodeStrings() {
        String s = parts[0];
        // Each slot is nulled once it is read, so decodeStrings works only once per class load.
        parts[0] = null;
        String s1 = parts[1];
        parts[1] = null;
        strings[0] = xorDecode(s, s1);
        String s2 = parts[2];
        parts[2] = null;
        String s3 = parts[3];
        parts[3] = null;
        strings[1] = sumDecode(s2, s3);
        String s4 = parts[4];
        parts[4] = null;
        String s5 = parts[5];
        parts[5] = null;
        strings[2] = reverseShift(s4, s5);
    }

    private static String xorDecode(String input, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // Repeats the key cyclically: with a 3-char key, index 5 uses keyChars[2]. An empty
            // key throws ArithmeticException.
            char k = keyChars[i % keyChars.length];
            output.append((char) (c ^ k));
        }
        return output.toString();
    }

    private static String sumDecode(String input, String key) {
        // An empty input returns early, before split would yield a single unparseable "".
        if (input.isEmpty()) return "";
        int keySum = 0;
        for (char k : key.toCharArray()) {
            keySum += k;
        }
        StringBuilder intermediate = new StringBuilder();
        for (char c : input.toCharArray()) {
            // Shifts each char down by a fixed amount, giving digits and ';' separators.
            intermediate.append((char) (c - 0x30b9));
        }
        StringBuilder result = new StringBuilder();
        String[] parts = intermediate.toString().split(";");
        for (String part : parts) {
            // Every part must be an integer, or NumberFormatException escapes. With key "ab"
            // (97+98=195), part "260" gives char 65.
            int val = Integer.parseInt(part);
            result.append((char) (val - keySum));
        }
        return result.toString();
    }

    private static String reverseShift(String input, String key) {
        StringBuilder temp = new StringBuilder();
        for (char c : input.toCharArray()) {
            try
            {
                // The shift grows with the key's UTF-8 byte length: a 4-byte key subtracts 50071.
                // UTF-8 support is required of every JVM.
                temp.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
        // The chars are reversed only after all of them are shifted.
        return temp.reverse().toString();
    }

    // Compares the MD5 of ItemRenameCommand's class file; on mismatch the Throwable
    // escapes the Exception handler and is rethrown unchecked.
    private static void verifyChecksum() {
        try
        {
            try
            {
                InputStream inputStream = ItemRenameCommand.class
                        .getResourceAsStream("/" + ItemRenameCommand.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int bytesRead;
                do {
                    // Reads 1024-byte chunks until read returns -1, feeding only the bytes
                    // actually read to the digest.
                    bytesRead = inputStream.read(buffer);
                    if (bytesRead > 0) {
                        digest.update(buffer, 0, bytesRead);
                    }
                } while (bytesRead != -1);
                inputStream.close();
                String actualHash = DatatypeConverter.printHexBinary(digest.digest());
                String expectedHash = "4735CFE9BE0A18F093D81BFB850A9C3E";

                if (!actualHash.equals(expectedHash)) {
                    throw new Throwable("0.058077753"); // checksum mismatch
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                // I/O failures, or a null stream from a missing resource, are printed and let
                // class initialization go on.
                return;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable propagates even though T is inferred as an
        // unchecked type.
        throw (T) thrown;
    }
}
