package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class BhopSpeed2 extends Module2
{
    private static String[] decodedStrings;
    private static String[] fileNameParts;
    
    public BhopSpeed2() {
        super(BhopSpeed2.decodedStrings[0]);
    }
    
    @Override
    public void onEnable() {
        if (!MovementUtil.isMoving()) {
            return;
        }
        if (mc.field_71439_g.func_70093_af()) {
            return;
        }
        mc.field_71439_g.field_70726_aT = 0.0f;
        if (mc.field_71439_g.field_70122_E) {
            mc.field_71439_g.field_70181_x = (0x99 ^ 0x99) + 0.3425000011920929;
            mc.field_71439_g.field_70159_w *= (0x28 ^ 0x29) + 0.5893000364303589;
            mc.field_71439_g.field_70179_y *= (0xa ^ 0xb) + 0.5893000364303589;
        }
        else {
            mc.field_71439_g.field_70181_x = (0xa0 ^ 0xa0) + -0.19;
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
        BhopSpeed2.fileNameParts = new Exception().getStackTrace()[0x91 ^ 0x91].getFileName().split("\u205f");
        BhopSpeed2.decodedStrings = new String[1];
        decodeStrings();
    }
    
    private static void decodeStrings() {
        final String[] decodedStrings = BhopSpeed2.decodedStrings;
        final String s = BhopSpeed2.fileNameParts[0];
        BhopSpeed2.fileNameParts[0] = null;
        final String key = BhopSpeed2.fileNameParts[27 ^ 26];
        BhopSpeed2.fileNameParts[81 ^ 80] = null;
        decodedStrings[0] = decodeStringShift(s, key);
    }
    
    private static String decodeStringShift(final String s, final String str) {
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s.toCharArray();
        final int length = charArray.length;
        for (int i = 0; i < length; ++i) {
            final char c = charArray[i];
            try {
                sb.append((char)(c - 50067 - str.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
        return sb.reverse().toString();
    }
    
    // Fails class initialization if the checked class file's MD5 digest differs from the expected one
    private static void verifyClassChecksum() {
        try {
            try {
                final InputStream resourceAsStream = SpeedTamperCheck.class.getResourceAsStream("/" + SpeedTamperCheck.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                while (true) {
                    final int read = resourceAsStream.read(buffer);
                    if (read > 0) {
                        instance.update(buffer, 0, read);
                    }
                    if (read == -(0x67 ^ 0x66)) {
                        break;
                    }
                }
                resourceAsStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("2AD2293404FFBDCF44BD045DEBF87575")) {
                    throw new Throwable("0.024670124");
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
