package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

/**
 * Static fields are filled in the static block, which runs verifyClassIntegrity before any sound
 * name exists.
 */
@SideOnly(Side.CLIENT)
public class ToggleSoundButton
  extends TextButton
{
  private final Module owner;
  private boolean toggled;
  private float progress = 0.0F;
  private boolean mouseDown;
  private static String[] soundNames;
  private static String[] classParts;

  public ToggleSoundButton(Module module)
  {
    super(null);
    this.text = module.getName();
    this.owner = module;
  }

  @Override
  public void draw(int mouseX, int mouseY, float partialTicks)
  {
    ListenerRegistry.renderer.handleToggle(mouseX, mouseY, this);
  }

  @Override
  public void mouseClicked(int mouseX, int mouseY, int mouseButton)
  {
    // A left click (mouseButton == 0) over the hovered button toggles the owning module and plays the first
    // sound.
    if (mouseButton == 0 && isMouseOver(mouseX, mouseY) && 
      isEnabled()) {
      this.owner.toggle();
      RandomUtil.getMinecraft()
        .func_147118_V()
        .func_147682_a(
        PositionedSoundRecord.func_147674_a(new ResourceLocation(
        soundNames[0]), 1.0F));
    }
    // A right click (mouseButton == 1) flips only this button's own flag and plays the second sound.
    if (mouseButton == 1 && isMouseOver(mouseX, mouseY) && isEnabled()) {
      this.toggled = (!this.toggled);
      RandomUtil.getMinecraft()
        .func_147118_V()
        .func_147682_a(
        PositionedSoundRecord.func_147674_a(new ResourceLocation(
        soundNames[1]), 1.0F));
    }
  }

  public Module getOwner() {
    return this.owner;
  }

  public boolean isToggled() {
    return this.toggled;
  }

  public boolean isMouseUp() {
    return !this.mouseDown;
  }

  /**
   * isMouseUp reflects the left button as of the last call here, not live state.
   */
  public void updateMouseState() {
    this.mouseDown = Mouse.isButtonDown(0);
  }

  public float getProgress() {
    return this.progress;
  }

  public void setProgress(float progress)
  {
    this.progress = progress;
  }

  private static void initSoundNames()
  {
    soundNames[0] = decodeSum(classParts[0], classParts[1]);
    soundNames[1] = decodeReverse(classParts[2], classParts[3]);
  }

  private static String decodeSum(String encoded, String key)
  {
    int i;
    // An empty encoded string returns "" without reading key.
    if (encoded.isEmpty()) return "";
    int sum = 0;
    for (char c : key.toCharArray()) {
      sum += c;
    }
    StringBuilder result = new StringBuilder();
    // Shifting each char down yields ';'-separated integers; a non-numeric part throws
    // NumberFormatException.
    for (i = 0; i < encoded.toCharArray().length; ++i) {
      result.append((char)(encoded.toCharArray()[i] - 12473));
    }
    StringBuilder finalResult = new StringBuilder();
    for (String part : result.toString().split(";")) {
      // Each integer minus the key's char sum gives one char: key "ab" sums 195, so part "260"
      // gives 'A'.
      finalResult.append((char)(Integer.parseInt(part) - sum));
    }
    return finalResult.toString();
  }

  private static String decodeReverse(String encoded, String key)
  {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < encoded.toCharArray().length; ++i) {
      try {
        // The shift also subtracts the key's UTF-8 byte length, 2 for "ab".
        result.append((char)(encoded.toCharArray()[i] - 50067 - key.getBytes("UTF-8").length));
      }
      catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    return result.reverse().toString();
  }

  static
  {
    verifyClassIntegrity();

    // Must precede initSoundNames, which reads classParts[0..3].
    classParts = new Exception().getStackTrace()[0].getFileName().split("\u205F");
    soundNames = new String[2];
    initSoundNames();
  }

  // A checksum mismatch escapes as a Throwable and aborts class initialization.
  private static void verifyClassIntegrity() {
    try {
      try {
        // A missing resource leaves is null; the resulting exception is logged and initialization
        // continues.
        InputStream is = BhopSpeed4.class
          .getResourceAsStream("/" + 
          BhopSpeed4.class.getName()
          .replace('.', '/') + ".class");
        byte[] data = new byte[1024];
        MessageDigest digest = MessageDigest.getInstance("MD5");
        int byteCount;
        do {
          byteCount = is.read(data);
          if (byteCount > 0) {
            digest.update(data, 0, byteCount);
          }
        }while (byteCount != -1);
        is.close();
        String checksum = 
          DatatypeConverter.printHexBinary(digest.digest());
        if (!checksum.equals("0C027D018EBA17FB722B9D60BCB6A142")) {
          throw new Throwable("0.02396369");
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        return;
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
