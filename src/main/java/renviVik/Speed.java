package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class Speed extends Module2 {
    private static String[] keys;
    private static String[] sources;
    static {
        verifyClassHash();

        // The encoded name and its key are stored in the source file name, separated by U+205F
        sources = new Exception().getStackTrace()[0].getFileName().split("\u205f");

        keys = new String[1];
        initStrings();
    }

    public Speed() {
        super(keys[0]);
    }

    @Override
    public void onUpdate() {
        RandomUtil.setSpeedInAir(0.0425f);
        RandomUtil.setTimerFloat(1.04f);
    }

    @Override
    public void onRespawn() {
        RandomUtil.setSpeedInAir(0.02f);
        RandomUtil.setTimerFloat(1.0f);
    }

    @Override
    public void onEnable() {

    }

    @Override
    public void onDisable() {
        if (MovementUtil.isMoving()) {
            if (mc.field_71439_g.field_70122_E) {
                mc.field_71439_g.field_70181_x = 0.3;
            }

            RandomUtil.setSpeedInAir(0.0425f);
            RandomUtil.setTimerFloat(1.04f);

            MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
        }
        else {
            mc.field_71439_g.field_70159_w = 0.0;
            mc.field_71439_g.field_70179_y = 0.0;

            RandomUtil.setSpeedInAir(0.02f);
            RandomUtil.setTimerFloat(1.0f);
        }
    }

    @Override
    public void onMotion(MotionEvent motionData) {

    }

    private static void initStrings() {
        keys[0] = decodeString(sources[0], sources[1]);
        sources[0] = null;
        sources[1] = null;
    }

    // Shifts each char back by a fixed offset plus the key's UTF-8 length, then reverses
    private static String decodeString(String key, String string) {
        StringBuilder result = new StringBuilder();
        for (char c : key.toCharArray()) {
            try {
                result.append((char)(c - 50067 - string.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result.reverse().toString();
    }

    // Compares the MD5 of the checked class's bytecode with the expected hash
    private static void verifyClassHash() {
        try {
            try {
                InputStream resourceAsStream = CheckedClass.class
                        .getResourceAsStream("/" + CheckedClass.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int read;
                do {
                    read = resourceAsStream.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
                resourceAsStream.close();
                if (!DatatypeConverter.printHexBinary(digest.digest()).equals("9EAA9E129B7003BC1356050E95BCDA67")) {
                    throw new Throwable("0.7596262");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
