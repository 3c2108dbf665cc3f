package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class ClickSoundButton2 extends TextButton
{
    final ModuleTabPanel tabPanel;
    private static String[] strings;
    private static String[] fileNameParts;
    
    static {
        verifyChecksum();
        // The encoded strings are stored in the class's source file attribute, separated by U+205F
        ClickSoundButton2.fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        ClickSoundButton2.strings = new String[3];
        decryptStrings();
    }
    
    ClickSoundButton2(final ModuleTabPanel tabPanel, final String text) {
        super(text);
        this.tabPanel = tabPanel;
    }
    
    @Override
    public void setText(final String text) {
        this.color = (MovementUtil.flagC ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE);
        super.setText(text);
    }
    
    @Override
    public String getText() {
        this.text = ClickSoundButton2.strings[0];
        this.color = (MovementUtil.flagC ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE);
        return super.getText();
    }
    
    @Override
    public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) {
        if (mouseButton == 0 && this.isMouseOver(mouseX, mouseY) && this.isEnabled()) {
            MovementUtil.flagC = !MovementUtil.flagC;
            this.text = ClickSoundButton2.strings[1];
            this.color = (MovementUtil.flagC ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE);
            this.tabPanel.clickGui.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(ClickSoundButton2.strings[2]), 1.0f));
        }
    }
    
    private static void decryptStrings() {
        ClickSoundButton2.strings[0] = decodeString(ClickSoundButton2.fileNameParts[0], ClickSoundButton2.fileNameParts[1]);
        ClickSoundButton2.fileNameParts[0] = null;
        ClickSoundButton2.fileNameParts[1] = null;
        ClickSoundButton2.strings[1] = decodeString(ClickSoundButton2.fileNameParts[2], ClickSoundButton2.fileNameParts[3]);
        ClickSoundButton2.fileNameParts[2] = null;
        ClickSoundButton2.fileNameParts[3] = null;
        ClickSoundButton2.strings[2] = decodeSum(ClickSoundButton2.fileNameParts[4], ClickSoundButton2.fileNameParts[5]);
        ClickSoundButton2.fileNameParts[4] = null;
        ClickSoundButton2.fileNameParts[5] = null;
    }
    
    private static String decodeString(final String s, final String s2) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray;
        final int length = (charArray = s.toCharArray()).length;
        int i = 0 ^ 0;
        while (i < length) {
            final char c = charArray[i];
            try {
                sb.append((char)(c - 50067 - s2.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
            ++i;
        }
        return sb.reverse().toString();
    }
    
    private static String decodeSum(final String s, final String s2) {
        long n = 0L ^ 0L;
        final char[] charArray;
        final int length = (charArray = s2.toCharArray()).length;
        int i = 0 ^ 0;
        while (i < length) {
            n += (long)charArray[i];
            ++i;
        }
        n += s2.length();
        final StringBuilder sb = new StringBuilder();
        char[] charArray2;
        for (int length2 = (charArray2 = s.toCharArray()).length, j = 0 ^ 0; j < length2; ++j) {
            sb.append((char)(charArray2[j] - n - s2.length()));
        }
        return sb.toString();
    }
    
    // Fails class initialization if the ServerInfo class file does not have the expected MD5 hash
    private static void verifyChecksum() {
        try {
            try {
                final InputStream resourceAsStream = ServerInfo.class.getResourceAsStream("/" + ServerInfo.class.getName().replace('.', '/') + ".class");
                final byte[] array = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                do {
                    if ((read = resourceAsStream.read(array)) > 0) {
                        instance.update(array, 0 ^ 0, read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("67BC1DC78AE3B3E2D61C9B4687D0EC53")) {
                    throw new Throwable("0.96511453");
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
