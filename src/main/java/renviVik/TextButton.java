/*
 * Client-only button that keeps a label and an RGB colour. When drawn, it hands itself to the
 * shared renderer before the base viewport draws. It reports a fixed 16-pixel height that matches
 * its hit test. Its static initializer hashes Module2's class file before the class can be used.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TextButton extends Viewport
{
    protected String text;
    protected int color;
    
    public TextButton(final String text) {
        // 16777215 is 0xFFFFFF, with every RGB channel at full.
        this.color = 16777215;
        this.setText(text);
    }
    
    @Override
    public void draw(final int mouseX, final int mouseY, final float partialTicks) {
        // The renderer receives this button before super.draw runs, so the renderer's output comes
        // first.
        ListenerRegistry.renderer.handleButton(mouseX, mouseY, this);
        super.draw(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public int getHeight() {
        // 138 ^ 154 is 16, the same height that isMouseOver hard-codes.
        return 138 ^ 154;
    }
    
    public int getColor() {
        return this.color;
    }
    
    public boolean isMouseOver(final int mouseX, final int mouseY) {
        // Both ends of each range are inclusive, so the hit area is width + 1 by 17 pixels.
        return mouseX >= this.getX() && mouseX <= this.getX() + this.getWidth() && mouseY >= this.getY() && mouseY <= this.getY() + 16;
    }
    
    public void setColor(final int color) {
        this.color = color;
    }
    
    public void setText(final String text) {
        this.text = text;
    }
    
    public String getText() {
        return this.text;
    }
    
    static {
        verifyChecksum();
    }
    
    // Fails class initialisation when the checked class file's MD5 does not match the expected hash
    private static void verifyChecksum() {
        try {
            try {
                // Module2's class file is hashed, not this class's. If that resource is missing,
                // the stream is null and the resulting NullPointerException is only printed.
                final InputStream resourceAsStream = Module2.class.getResourceAsStream("/" + Module2.class.getName().replace('.', '/') + ".class");
                final byte[] array = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                do {
                    read = resourceAsStream.read(array);
                    if (read > 0) {
                        instance.update(array, 0 ^ 0, read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("F0F0FD9961D080CEB003D71B8FAFD15B")) {
                    // Throwable is not an Exception, so it skips the inner catch and reaches the
                    // outer one.
                    throw new Throwable("0.42878896");
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
