package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class BunnyHopSpeedAlt
extends Module2 {
    private static String[] decryptedStrings;
    private static String[] encryptedStrings;

    static {
        BunnyHopSpeedAlt.verifyIntegrity();
        // The encoded string table is carried in the class file's source file name attribute
        encryptedStrings = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        decryptedStrings = new String[1];
        BunnyHopSpeedAlt.decryptStrings();
    }

    public BunnyHopSpeedAlt() {
        super(decryptedStrings[0]);
    }

    @Override
    public void onEnable() {
        if (MovementUtil.isMoving() && !mc.field_71439_g.field_71158_b.field_78901_c) {
            if (mc.field_71439_g.field_70122_E) {
                MovementUtil.setSpeed(1.1f);
                mc.field_71439_g.field_70181_x = 0.0 + 0.15;
            } else {
                MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
            }
        }
    }

    @Override
    public void onDisable() {
    }

    @Override
    public void onMotion(MotionEvent event) {
    }

    private static void decryptStrings() {
        String str = encryptedStrings[0];
        encryptedStrings[0] = null;
        String key = encryptedStrings[1];
        encryptedStrings[1] = null;
        decryptedStrings[0] = BunnyHopSpeedAlt.decrypt(str, key);
    }

    // Shifts every character down by an offset derived from the key's characters and length
    private static String decrypt(String str, String key) {
        long offset = 0L;
        char[] charArray;
        for (char c : charArray = key.toCharArray()) {
            offset += (long)c;
        }
        offset += (long)key.length();
        StringBuilder builder = new StringBuilder();
        char[] charArray2;
        for (char c2 : charArray2 = str.toCharArray()) {
            builder.append((char)(c2 - offset - key.length()));
        }
        return builder.toString();
    }

    // Compares the MD5 of another class file with a fixed value and fails class loading on mismatch
    private static void verifyIntegrity() {
        try {
            try {
                InputStream inputStream = JumpModeAltAnchor.class.getResourceAsStream("/" + JumpModeAltAnchor.class.getName().replace('.', '/') + ".class");
                byte[] arrby = new byte[1024];
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                do {
                    int nob = inputStream.read(arrby);
                    if (nob > 0) {
                        messageDigest.update(arrby, 0, nob);
                        continue;
                    }
                    if (!(nob == -1)) continue;
                    break;
                } while (true);
                inputStream.close();
                String fingerprint = DatatypeConverter.printHexBinary((byte[])messageDigest.digest());
                if (!fingerprint.equals("49B09DEFEE52F56DB246966E307B357D")) {
                    throw new Throwable("0.6998615");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (Throwable t) {
            throw BunnyHopSpeedAlt.sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
