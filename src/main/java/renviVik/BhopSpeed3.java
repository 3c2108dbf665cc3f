package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.util.AxisAlignedBB;

public class BhopSpeed3 extends Module2 {
    private int tickCounter;
    private float groundTicks;

    private static String[] decodedStrings;
    private static String[] encodedStrings;

    static {
        verifyIntegrity();
        encodedStrings = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        decodedStrings = new String[1];
        initStrings();
    }

    public BhopSpeed3() {
        super(decodedStrings[0]);
    }

    @Override
    public void onEnable() {
        double airSpeed = 3.1981;
        double groundSpeed = 4.69;
        boolean hasSpace = true;

        for (Object collidingBox : mc.field_71441_e.func_72945_a(mc.field_71439_g, mc.field_71439_g.func_174813_aQ().func_72317_d(mc.field_71439_g.field_70159_w / groundSpeed, 0.0, mc.field_71439_g.field_70179_y / groundSpeed))) {
            if (collidingBox instanceof AxisAlignedBB) {
                hasSpace = false;
                break;
            }
        }

        if (mc.field_71439_g.field_70122_E && groundTicks < 1.0F) {
            groundTicks += 0.2F;
        }
        if (!mc.field_71439_g.field_70122_E) {
            groundTicks = 0.0F;
        }
        if (groundTicks == 1.0F && canBhop()) {
            if (!mc.field_71439_g.func_70051_ag()) {
                groundSpeed += 0.8;
            }
            if (mc.field_71439_g.field_70702_br != 0.0F) {
                airSpeed -= 0.1;
                groundSpeed += 0.5;
            }
            if (mc.field_71439_g.func_70090_H()) {
                airSpeed -= 0.1;
            }

            tickCounter += 1;

            switch (tickCounter) {
                case 1: {
                    mc.field_71439_g.field_70159_w *= airSpeed;
                    mc.field_71439_g.field_70179_y *= airSpeed;
                }
                break;
                case 2: {
                    mc.field_71439_g.field_70159_w /= 1.458;
                    mc.field_71439_g.field_70179_y /= 1.458;
                }
                break;
                case 4: {
                    if (hasSpace) {
                        mc.field_71439_g.func_70107_b(mc.field_71439_g.field_70165_t + mc.field_71439_g.field_70159_w / groundSpeed, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v + mc.field_71439_g.field_70179_y / groundSpeed);
                    }

                    tickCounter = 0;
                }
                break;
            }
        }
    }

    @Override
    public void onDisable() {
    }

    @Override
    public void onMotion(final MotionEvent event) {
    }


    private boolean canBhop() {
        return !mc.field_71439_g.func_70090_H() && !mc.field_71439_g.func_70617_f_() && !mc.field_71439_g.func_70093_af() && MovementUtil.isMoving();
    }

    // Compares the MD5 of LegitAura's class file with a fixed hash; a mismatch aborts class initialization.
    private static void verifyIntegrity() {
        try {
            try {
                final InputStream inputStream = LegitAura.class.getResourceAsStream("/" + LegitAura.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                int count;
                do {
                    count = inputStream.read(buffer);
                    if (count > 0) {
                        instance.update(buffer, 0, count);
                    }
                } while (count != -1);
                inputStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("CE514EC9B63D47EDF31EC6A492B252EF")) {
                    throw new Throwable("0.24454367");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initStrings() {
        final String[] target = decodedStrings;
        final String encoded = encodedStrings[0];
        encodedStrings[0] = null;
        final String key = encodedStrings[1];
        encodedStrings[1] = null;
        target[0] = decodeString(encoded, key);
    }

    // Shifts every char back by a key-dependent offset, then reverses the result.
    private static String decodeString(final String s, final String s2) {
        final StringBuilder sb = new StringBuilder();
        for (final char c : s.toCharArray()) {
            try {
                sb.append((char) (c - 50067 - s2.getBytes("UTF-8").length));
            } catch (final UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
        return sb.reverse().toString();
    }
}
