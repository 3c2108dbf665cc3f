/*
 * Toggles a looping sprite animation through a chat command and draws it on screen. execute flips
 * the enabled flag and reports the new state in chat. onTick steps frameIndex through the twelve
 * frame textures while enabled, and resets it to zero while disabled. onRender, on each render
 * event while enabled, moves posX right, binds the current frame and draws it, then wraps posX
 * back to -10 once it reaches the width. The constructor builds the frame locations and registers
 * the instance on the client event bus so both handlers receive events.
 */
package renviVik;

import java.io.UnsupportedEncodingException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class AnimatedHud extends Command implements PacketListener {

    private boolean enabled;
    
    /**
     * Stays within 0..frames.length-1 because onTick wraps it and resets it to 0 while disabled,
     * so onRender can index frames without a bounds check.
     */
    private int frameIndex;
    
    /**
     * Holds twelve texture locations built in the constructor; onTick cycles over this array's
     * length, so resizing it changes the cycle with no other edit.
     */
    private final ResourceLocation[] frames;
    
    /**
     * Starts at 0 and keeps its value across toggles, so re-enabling resumes from the last
     * position rather than the left edge.
     */
    private int posX;

    public AnimatedHud() {
        super(sumShiftDecode("", ""), null);
        frames = new ResourceLocation[12];
        frames[0] = new ResourceLocation(xorDecode("", ""));
        frames[1] = new ResourceLocation(xorDecode("", ""));
        frames[2] = new ResourceLocation(xorDecode("", ""));
        frames[3] = new ResourceLocation(reverseShiftDecode("", ""));
        frames[4] = new ResourceLocation(xorDecode("", ""));
        frames[5] = new ResourceLocation(reverseShiftDecode("", ""));
        frames[6] = new ResourceLocation(xorDecode("", ""));
        frames[7] = new ResourceLocation(reverseShiftDecode("", ""));
        frames[8] = new ResourceLocation(sumShiftDecode("", ""));
        frames[9] = new ResourceLocation(sumShiftDecode("", ""));
        frames[10] = new ResourceLocation(sumShiftDecode("", ""));
        frames[11] = new ResourceLocation(sumShiftDecode("", ""));
        // Registration is what delivers RenderEvent and IntegrityCheckB events to the handler
        // methods; without it the toggle would change state but nothing would draw or animate.
        Client.instance.eventBus.register(this);
    }
    
    @Override
    public void execute(final String[] args) {
        // The arguments are ignored; every call simply inverts the current state.
        enabled = !enabled;
        String message;
        if (enabled) {
            message = xorDecode("", "");
        }
        else {
            message = sumShiftDecode("", "");
        }
        ChatMessages.sendChatMessage(message);
    }
    
    @EventHandler
    public void onRender(final RenderEvent renderEvent) {
        if (!enabled) {
            return;
        }
        // 0x36 ^ 0x37 is 1, so the sprite moves one unit per render event, which ties its speed to
        // frame rate rather than to ticks.
        this.posX += (0x36 ^ 0x37);
        // Blending with source alpha lets transparent pixels of the frame show the scene behind.
        // Culling is turned off for the draw and restored afterwards, and the white colour keeps
        // the texture untinted.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        final ScaledResolution scaledResolution = new ScaledResolution(this.mc);
        final int width = scaledResolution.func_78326_a();
        final int height = scaledResolution.func_78328_b();
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.mc.func_110434_K().func_110577_a(this.frames[this.frameIndex]);
        Gui.func_146110_a(this.posX, height - 60, 0.0f, 0.0f, 64, 32, 64.0f, 32.0f);
        // Restores culling and blending so later rendering is unaffected; texture-2D is left
        // enabled.
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        // once the sprite has left the right edge, restart it just left of the screen
        if (width <= this.posX) {
            this.posX = -10;
        }
    }
    
    @EventHandler
    public void onTick(final IntegrityCheckB updateEvent) {
        // Resetting here means each re-enable starts from the first frame.
        if (!enabled) {
            this.frameIndex = 0;
            return;
        }
        ++this.frameIndex;
        // With 12 frames, index 11 increments to 12 and wraps to 0.
        if (this.frameIndex >= this.frames.length) {
            this.frameIndex = 0;
        }
    }
    
    // XORs each character with the repeating key
    private static String xorDecode(String encoded, final String key) {
        final char[] keyArray = key.toCharArray();
        final StringBuilder output = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            output.append((char)(encoded.charAt(i) ^ keyArray[i % keyArray.length]));
        }
        return output.toString();
    }
    
    // shifts each character down by a fixed offset and the key's byte length, then reverses the result
    private static String reverseShiftDecode(final String source, final String key) {
        final StringBuilder output = new StringBuilder();
        for (final char c : source.toCharArray()) {
            try {
                output.append((char)(c - '\uc393' - key.getBytes("").length));
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return output.reverse().toString();
    }
    
    // shifts each character down by the key's character sum plus twice its length
    private static String sumShiftDecode(final String source, final String key) {
        long sum = 0L;
        for (final char c : key.toCharArray()) {
            sum += c;
        }
        sum += key.length();
        final StringBuilder output = new StringBuilder();
        for (final char c2 : source.toCharArray()) {
            // For key "ab", sum is 97+98+2 = 197 and each character is lowered by 197+2 = 199; the
            // char cast wraps the result modulo 65536.
            output.append((char)(c2 - sum - key.length()));
        }
        return output.toString();
    }
}
