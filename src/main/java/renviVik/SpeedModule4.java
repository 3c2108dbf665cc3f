package renviVik;

public class SpeedModule4 extends Module2 {

    private static String[] encodedParts, decodedNames;

    static {
        $onExtraLoad();
    }

    public SpeedModule4() {
        super(decodedNames[0]);
    }

    @Override
    public void onEnable() {
        if (mc.field_71439_g.func_70090_H())
           return;

        if (MovementUtil.isMoving()) {
            if (mc.field_71439_g.field_70122_E) {
                mc.field_71439_g.func_70664_aZ();
            } else {
                double currentSpeed = Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y);
                MovementUtil.setSpeed((float) currentSpeed * 1.011F);
            }
        } else {
            mc.field_71439_g.field_70159_w = 0.0;
            mc.field_71439_g.field_70179_y = 0.0;
        }
    }

    @Override
    public void onDisable() {

    }

    @Override
    public void onMotion(MotionEvent event) {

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
        decodedNames[0] = shiftDecode(encodedParts[0], encodedParts[1]);
        encodedParts[0] = null;
        encodedParts[1] = null;
    }

    private static String shiftDecode(String encoded, String key) {
        long keyVal = 0;
        for (char c : key.toCharArray()) {
            keyVal += c;
        }
        keyVal += key.length();

        StringBuilder result = new StringBuilder();
        for (char c : encoded.toCharArray()) {
            result.append((char) (c - keyVal - key.length()));
        }
        return result.toString();
    }

}
