package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.client.C03PacketPlayer;

@ModuleInfo(name = "VClip", description = "Allows you to vclip.", category = Category.EXPLOIT, canEnable = false)
public class VClipModule extends Module
{
    static {
      checkIntegrity();
    }
    
    private final FloatSetting distance;
    private static String[] strings;
    private static String[] stackParts;

    public VClipModule() {
        this.distance = new FloatSetting(strings[0], 5.0f, -10.0f, 10.0f);
    }

    @Override
    public void onEnable() {
        if (mc.field_71439_g == null) {
            return;
        }
        final NetHandlerPlayClient netHandler = mc.func_147114_u();
        netHandler.func_147297_a(new C03PacketPlayer.C04PacketPlayerPosition(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v, true));
        netHandler.func_147297_a(new C03PacketPlayer.C04PacketPlayerPosition(0.5, 0.0, 0.5, true));
        netHandler.func_147297_a(new C03PacketPlayer.C04PacketPlayerPosition(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v, true));
        netHandler.func_147297_a(new C03PacketPlayer.C04PacketPlayerPosition(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u + this.distance.getValue(), mc.field_71439_g.field_70161_v, true));
        netHandler.func_147297_a(new C03PacketPlayer.C04PacketPlayerPosition(0.5, 0.0, 0.5, true));
        netHandler.func_147297_a(new C03PacketPlayer.C04PacketPlayerPosition(mc.field_71439_g.field_70165_t + 0.5, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v + 0.5, true));
        final double yaw = Math.toRadians(mc.field_71439_g.field_70177_z);
        final double offsetX = -Math.sin(yaw) * 0.04;
        final double offsetZ = Math.cos(yaw) * 0.04;
        mc.field_71439_g.func_70107_b(mc.field_71439_g.field_70165_t + offsetX, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v + offsetZ);
    }
    
    // The encrypted text and its key are the first two parts of the source file name
    private static void initStrings() {
        final String encrypted = stackParts[0];
        stackParts[0] = null;
        final String key = stackParts[1];
        stackParts[1] = null;
        strings[0] = decryptString(encrypted, key);
    }
    
    // XOR with the repeating key
    private static String decryptString(final String encrypted, final String key) {
        final char[] keyChars = key.toCharArray();
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < encrypted.length()) {
            sb.append((char)(encrypted.charAt(i) ^ keyChars[i % keyChars.length]));
            ++i;
        }
        return sb.toString();
    }
    
    // Compares the MD5 of NoSlow's class file with the expected digest
    private static void checkIntegrity() {
        try {
            try {
                final InputStream stream = NoSlow.class.getResourceAsStream("/" + NoSlow.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest md = MessageDigest.getInstance("MD5");
                int length;
                do {
                    length = stream.read(buffer);
                    if (length > 0) {
                        md.update(buffer, 0, length);
                    }
                } while (length != -1);
                stream.close();
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("22F415C6FAC896288ED562B0EF7D4473")) {
                    throw new Throwable("0.039127827");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        stackParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[1];
        initStrings();
    }
}
