package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class BhopJump extends Module2
{
    private static String[] decodedStrings;
    private static String[] fileNameParts;
    
    public BhopJump() {
        super(BhopJump.decodedStrings[0]);
    }
    
    @Override
    public void onEnable() {
        if (MovementUtil.isMoving()) {
            mc.field_71439_g.field_70726_aT = 0.0f;
            if (mc.field_71439_g.field_70122_E) {
                mc.field_71439_g.func_70664_aZ();
                mc.field_71439_g.field_70181_x = (0xba ^ 0xba) + 0.38510000705718994;
                mc.field_71439_g.field_70159_w *= (0xaf ^ 0xae) + 0.010000000000000009;
                mc.field_71439_g.field_70179_y *= (0xfd ^ 0xfc) + 0.010000000000000009;
            }
            else {
                mc.field_71439_g.field_70181_x = (0x7f ^ 0x7f) + -0.21;
            }
        }
    }
    
    @Override
    public void onDisable() {
    }
    
    @Override
    public void onMotion(final MotionEvent event) {
    }
    
    static {
        verifyClassChecksum();
        // The encoded strings and their key are stored in the source file name
        BhopJump.fileNameParts = new Exception().getStackTrace()[0x68 ^ 0x68].getFileName().split("\u205f");
        BhopJump.decodedStrings = new String[1];
        decodeStrings();
    }
    
    private static void decodeStrings() {
        final String[] decodedStrings = BhopJump.decodedStrings;
        final String s = BhopJump.fileNameParts[0];
        BhopJump.fileNameParts[0] = null;
        final String key = BhopJump.fileNameParts[0xc ^ 0xd];
        BhopJump.fileNameParts[38 ^ 39] = null;
        decodedStrings[0] = decodeString(s, key);
    }
    
    private static String decodeString(final String s, final String key) {
        final char[] charArray = key.toCharArray();
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            sb.append((char)(s.charAt(i) ^ charArray[i % charArray.length]));
            ++i;
        }
        return sb.toString();
    }
    
    // Fails class initialization if the checked class file's MD5 digest differs from the expected one
    private static void verifyClassChecksum() {
        try {
            try {
                final InputStream resourceAsStream = JumpTamperCheck.class.getResourceAsStream("/" + JumpTamperCheck.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                while (true) {
                    final int read = resourceAsStream.read(buffer);
                    if (read > 0) {
                        instance.update(buffer, 0, read);
                    }
                    if (read == -(0xCD ^ 0xCC)) {
                        break;
                    }
                }
                resourceAsStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("7A4B23FBE4C43FE7977B809422A655FE")) {
                    throw new Throwable("0.6801706");
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable ex) throws T {
        throw (T)ex;
    }
}
