package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.item.ItemBow;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

@ModuleInfo(
        name = "FastBow",
        description = "Turns your bow into a machine gun.",
        category = Category.COMBAT
)
public class FastBow extends Module {
    static {
        verifyClassIntegrity();

        // The encoded string parts are stored in the source file name attribute
        sizes = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        chances = new String[0x53 ^ 0x55];
        invokesuperF();
    }

    public FastBow() {
        String name = chances[0];
        String[] modes = new String[2];
        modes[0] = chances[1];
        modes[1] = chances[2];
        this.setting = new ModeSetting(name, modes, chances[3]);
    }

    private ModeSetting setting;

    @EventHandler
    public void useBowRapidly(IntegrityCheckB event) {
        if (!this.isInGame() || mc.field_71439_g.field_71071_by.func_70448_g() == null || !(mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b() instanceof ItemBow) || !mc.field_71474_y.field_74313_G.func_151470_d() || !mc.field_71439_g.func_71039_bw()) {
            return;
        }

        String mode = this.setting.getValue().toLowerCase();
        byte modeIndex = -1;
        switch (mode.hashCode()) {
            case 233102203:
                if (mode.equals(chances[120 ^ 124])) {
                    modeIndex = 0;
                }
                break;
            case 518567306:
                if (mode.equals(chances[0x71 ^ 0x74])) {
                    modeIndex = 1 ^ 0;
                }
                break;
            default:
                break;
        }

        switch (modeIndex) {
            case 0:
                mc.field_71442_b.func_78769_a(mc.field_71439_g, mc.field_71441_e, mc.field_71439_g.field_71071_by.func_70448_g());
                mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b().func_77659_a(mc.field_71439_g.field_71071_by.func_70448_g(), mc.field_71441_e, mc.field_71439_g);
                int sent = 0;

                while (sent < (8 ^ 0x1c)) {
                    mc.func_147114_u().func_147297_a(new C03PacketPlayer((49 ^ 56) != 0));
                    ++sent;
                }

                mc.func_147114_u().func_147297_a(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, BlockPos.field_177992_a, EnumFacing.DOWN));
                mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b().func_77615_a(mc.field_71439_g.field_71071_by.func_70448_g(), mc.field_71441_e, mc.field_71439_g, 0x71 ^ 0x7b);
                RandomUtil.setItemInUseCount(mc.field_71439_g, mc.field_71439_g.field_71071_by.func_70448_g().func_77988_m());
                break;
            case 1:
                mc.field_71442_b.func_78769_a(mc.field_71439_g, mc.field_71441_e, mc.field_71439_g.field_71071_by.func_70448_g());
                mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b().func_77659_a(mc.field_71439_g.field_71071_by.func_70448_g(), mc.field_71441_e, mc.field_71439_g);
                int count = 0;

                while (count < (0x41 ^ 0x53)) {
                    mc.func_147114_u().func_147297_a(new C03PacketPlayer((64 ^ 65) != 0));
                    ++count;
                }

                mc.func_147114_u().func_147297_a(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, BlockPos.field_177992_a, EnumFacing.DOWN));
                mc.field_71439_g.field_71071_by.func_70448_g().func_77973_b().func_77615_a(mc.field_71439_g.field_71071_by.func_70448_g(), mc.field_71441_e, mc.field_71439_g, 0x86 ^ 0x8c);
                RandomUtil.setItemInUseCount(mc.field_71439_g, mc.field_71439_g.field_71071_by.func_70448_g().func_77988_m());
                break;
            default:
                break;
        }
    }

    // Decodes the string table, clearing each encoded part once it is read
    private static void invokesuperF() {
        String part = sizes[0];
        sizes[0] = null;
        String key = sizes[1];
        sizes[1] = null;
        chances[0] = jumpT(part, key);

        part = sizes[2];
        sizes[2] = null;
        key = sizes[3];
        sizes[3] = null;
        chances[1] = finalfixF(part, key);

        part = sizes[4];
        sizes[4] = null;
        key = sizes[5];
        sizes[5] = null;
        chances[2] = finalfixA(part, key);

        part = sizes[6];
        sizes[6] = null;
        key = sizes[7];
        sizes[7] = null;
        chances[3] = addThree(part, key);

        part = sizes[8];
        sizes[8] = null;
        key = sizes[9];
        sizes[9] = null;
        chances[4] = finalfixF(part, key);

        part = sizes[10];
        sizes[10] = null;
        key = sizes[11];
        sizes[11] = null;
        chances[5] = addThree(part, key);
    }

    private static String finalfixF(String lineCode, String waterId) {
        char[] padding = waterId.toCharArray();
        StringBuilder tails = new StringBuilder();
        int i = 0;
        while (i < lineCode.length()) {
            tails.append((char) (lineCode.charAt(i) ^ padding[i % padding.length]));
            ++i;
        }

        return tails.toString();
    }

    private static String finalfixA(String star, String power) {
        if (star.isEmpty()) {
            return "";
        }

        int offset = 0;
        for (char keyChar : power.toCharArray()) {
            offset += keyChar;
        }

        StringBuilder shifted = new StringBuilder();
        for (char c : star.toCharArray()) {
            shifted.append((char) (c - (0x3031 ^ 0x88)));
        }

        StringBuilder e = new StringBuilder();
        for (String char1 : shifted.toString().split(";")) {
            e.append((char) (Integer.parseInt(char1) - offset));
        }

        return e.toString();
    }

    private static String jumpT(String mod, String consume) {
        StringBuilder mixed = new StringBuilder();
        char[] num = mod.toCharArray();
        int length = num.length;
        for (int i = 0; i < length; ++i) {
            char five = num[i];

            try {
                mixed.append((char) (five - 50067 - consume.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }

        return mixed.reverse().toString();
    }

    private static String addThree(String f, String baby) {
        long terre = 0L;
        for (char gold : baby.toCharArray()) {
            terre += gold;
        }

        terre += baby.length();
        StringBuilder trueb = new StringBuilder();
        for (char c : f.toCharArray()) {
            long baker = (long) c - terre - (long) baby.length();
            trueb.append((char) ((int) baker));
        }

        return trueb.toString();
    }

    private static String[] sizes;

    private static String[] chances;

    // Compares the MD5 of a class file with a fixed value and aborts class initialisation on mismatch
    private static void verifyClassIntegrity() {
        try {
            try {
                InputStream inputStream = BhopSpeed2.class.getResourceAsStream("/" + BhopSpeed2.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digestUtils = MessageDigest.getInstance("MD5");

                int n;
                do {
                    n = inputStream.read(buffer);
                    if (n > 0) {
                        digestUtils.update(buffer, 0, n);
                    }
                } while (n != -1);

                inputStream.close();
                if (!DatatypeConverter.printHexBinary(digestUtils.digest()).equals("7A0A76EA238C6580D687D78960AE5BB3")) {
                    throw new Throwable("0.27662253");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
