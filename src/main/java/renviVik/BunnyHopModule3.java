package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class BunnyHopModule3 extends Module2 {

    private int tickCounter;
    private static String[] encodedParts, decodedNames;

    static {
        verifyChecksum();
        $onExtraLoad();
    }

    public BunnyHopModule3() {
        super(decodedNames[0]);
    }

    @Override
    public void onEnable() {
        if (mc.field_71474_y.field_74351_w.func_151470_d() && !mc.field_71474_y.field_74314_A.func_151470_d() && !mc.field_71474_y.field_74311_E.func_151470_d()) {
            if (mc.field_71439_g.field_70122_E) {
                mc.field_71439_g.func_70664_aZ();
                tickCounter = 0;
            } else {
                RandomUtil.setTimerFloat(1.08F);

                if (tickCounter >= 3)
                    mc.field_71439_g.field_70747_aH = 0.0275F;

                if (tickCounter >= 4 && tickCounter % 2 == 0) {
                    mc.field_71439_g.field_70181_x = -0.3199999928474426 - 0.009 * Math.random();
                    mc.field_71439_g.field_70747_aH = 0.0238F;
                }

                tickCounter++;
            }
        } else {
            RandomUtil.setTimerFloat(1.0F);
        }
    }

    @Override
    public void onDisable() {

    }

    @Override
    public void onMotion(MotionEvent event) {

    }

    @Override
    public void onRespawn() {
        RandomUtil.setTimerFloat(1.0F);
    }

    private static void $onExtraLoad() {
        setupDecoding();
        decodeNames();
    }

    // The encoded name and its key are stored in the class's source file attribute
    private static void setupDecoding() {
        String[] parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        encodedParts = parts;
        decodedNames = new String[1];
    }

    private static void decodeNames() {
        decodedNames[0] = xorDecode(encodedParts[0], encodedParts[1]);
        encodedParts[0] = null;
        encodedParts[1] = null;
    }

    private static String xorDecode(String encoded, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            result.append((char) (encoded.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return result.toString();
    }

    // Compares the MD5 of IntegrityChecker2's class file with the expected hash
    private static void verifyChecksum() {
        try {
            try {
                InputStream is = IntegrityChecker2.class.getResourceAsStream("/" + IntegrityChecker2.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");
                int read;
                do {
                    read = is.read(buffer);
                    if (read > 0)
                        md.update(buffer, 0, read);
                } while ((read != -1));
                is.close();
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("28AF9E99418C19EC4CB7074147C4C16B"))
                    throw new Throwable("0.11548829");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
