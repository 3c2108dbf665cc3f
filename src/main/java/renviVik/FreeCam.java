package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.client.C0BPacketEntityAction;

@ModuleInfo(name = "FreeCam", description = "Allows you to move out of your body.", category = Category.RENDER)
public class FreeCam extends Module {
    private final FloatSetting speed = new FloatSetting(decodedStrings[0], 0.8f, 0.1f, 2f);

    private EntityOtherPlayerMP fakePlayer = null;
    private float savedFlySpeed;
    private double savedX, savedY, savedZ;

    static {
        FreeCam.verifyClassHash();
        String encoded1 = new Exception().getStackTrace()[0].getFileName();
        FreeCam.encodedParts =  encoded1.split("\u205f");
        FreeCam.decodedStrings = new String[9 ^ 8];
        FreeCam.decodeStrings();
    }

    @Override
    public void onEnable() {
        if (mc.field_71439_g == null)
            return;

        this.savedX = mc.field_71439_g.field_70165_t;
        this.savedY = mc.field_71439_g.field_70163_u;
        this.savedZ = mc.field_71439_g.field_70161_v;

        (this.fakePlayer = new EntityOtherPlayerMP(mc.field_71441_e, mc.field_71439_g.func_146103_bH()))
                .func_71049_a(mc.field_71439_g, (0x25 ^ 0x24) != 0);
        this.fakePlayer.field_70759_as = mc.field_71439_g.field_70759_as;
        this.fakePlayer.func_82149_j(mc.field_71439_g);
        mc.field_71441_e.func_73027_a(-(0x375 ^ 0x9d), this.fakePlayer);

        mc.field_71439_g.field_70145_X = (0xb9 ^ 0xb8) != 0;
        this.savedFlySpeed = mc.field_71439_g.field_71075_bZ.func_75093_a();
    }

    @Override
    public void onDisable() {
        if (mc.field_71439_g == null || this.fakePlayer == null)
            return;

        mc.field_71439_g.func_70080_a(this.savedX, this.savedY, this.savedZ, mc.field_71439_g.field_70177_z, mc.field_71439_g.field_70125_A);
        mc.field_71441_e.func_73028_b(this.fakePlayer.func_145782_y());
        this.fakePlayer = null;

        mc.field_71439_g.field_71075_bZ.field_75100_b = false;
        mc.field_71439_g.field_70159_w = 0.0;
        mc.field_71439_g.field_70181_x = 0.0;
        mc.field_71439_g.field_70179_y = 0.0;
        mc.field_71439_g.field_71075_bZ.func_75092_a(this.savedFlySpeed);
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!this.isEnabled())
            return;

        mc.field_71439_g.field_70145_X = 1 == (0x73 ^ 0x72);
        mc.field_71439_g.field_70143_R = 0.0f;
        mc.field_71439_g.field_70122_E = false;

        mc.field_71439_g.field_71075_bZ.field_75100_b = 1 == (0x3a ^ 0x3b);
        mc.field_71439_g.field_71075_bZ.func_75092_a(this.speed.getValue());
    }

    @EventHandler
    public void onPacket(PacketHolder event) {
        Packet packet = event.getPacket();

        if (this.isEnabled() && (packet instanceof C03PacketPlayer || packet instanceof C0BPacketEntityAction))
            event.setCancelled((0x13 ^ 0x12) != 0);
    }

    // Fills decodedStrings from the parts packed into the source file name.
    private static void decodeStrings() {
        final String[] decoded = decodedStrings;
        final String[] array = decoded;

        final String s = encodedParts[0];
        encodedParts[0] = null;

        final String s1 = encodedParts[0x6f ^ 0x6e];
        encodedParts[0x9 ^ 0x8] = null;
        array[0] = decode(s, s1);
    }

    private static String decode(final String encodedValue, final String keyValue) {
        if (encodedValue.isEmpty()) {
            return "";
        }
        int sum = 0;
        for (final char c : keyValue.toCharArray()) {
            sum += c;
        }
        final StringBuilder builder = new StringBuilder();
        for (final char j : encodedValue.toCharArray()) {
            builder.append((char)(j - (0x308e ^ 0x37)));
        }
        final StringBuilder builder2 = new StringBuilder();
        for (final String s : builder.toString().split(";")) {
            builder2.append((char)(Integer.parseInt(s) - sum));
        }
        return builder2.toString();
    }

    // Fails class initialisation when the MD5 of the checked class file does not match.
    private static void verifyClassHash()
    {
        try
        {
            try
            {
                String currentHash, rightHash = "BE78E42E6BE82A27FF04A4605043F128";

                InputStream in = FastClimb.class.getResourceAsStream("/" + FastClimb.class.getName().replace('.', '/') + ".class");

                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int bytesRead;
                do
                {
                    bytesRead = in.read(buffer);
                    if (bytesRead > 0)
                    {
                        digest.update(buffer, 0, bytesRead);
                    }
                }
                while (bytesRead != -1);
                in.close();
                currentHash = DatatypeConverter.printHexBinary(digest.digest());
                
                if(!currentHash.equals(rightHash))
                    throw new Throwable("0.9988295");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String[] decodedStrings;
    private static String[] encodedParts;
}
