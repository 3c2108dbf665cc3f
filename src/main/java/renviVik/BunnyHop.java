package renviVik;

public class BunnyHop extends Module2 {
    private int state;
    private boolean jumped;
    private final Counter timer = new Counter();

    private static String[] keys;
    private static String[] sourceParts;
    static {
        // The encoded name and its key are stored in the source file name, separated by U+205F
        sourceParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

        keys = new String[1];
        initKeys();
    }

    public BunnyHop() {
        super(keys[0]);
    }

    @Override
    public void onEnable() {
        if (mc.field_71439_g.field_71158_b.field_78900_b > 0.0F || mc.field_71439_g.field_71158_b.field_78902_a > 0.0F) {
            double speed = 4.0 + 0.25;
            if (mc.field_71439_g.field_70122_E) {
                mc.field_71439_g.func_70664_aZ();
                if (state == 1) {
                    timer.reset();
                    if (jumped) {
                        mc.field_71439_g.field_70159_w = 0.0;
                        mc.field_71439_g.field_70179_y = 0.0;
                        jumped = false;
                    }
                    state = 0;
                } else {
                    state = 1;
                }
            } else if (!jumped && state == 1 && timer.isAtLeast(5)) {
                mc.field_71439_g.field_70159_w *= speed;
                mc.field_71439_g.field_70179_y *= speed;
                jumped = true;
            }
            if (!mc.field_71439_g.field_70122_E) {
                MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
            }
            timer.increment();
        }
    }

    @Override
    public void onDisable() {
        ;
    }

    @Override
    public void onMotion(MotionEvent motionEvent) {

    }

    private static void initKeys() {
        keys[0] = decodeString(sourceParts[0], sourceParts[1]);
        sourceParts[0] = null;
        sourceParts[1] = null;
    }

    // Shifts each char back by the key's char sum plus twice its length
    private static String decodeString(String key, String string) {
        long sum = 0;
        for (char c : string.toCharArray()) {
            sum += c;
        }
        sum += string.length();
        StringBuilder result = new StringBuilder();
        for (char c : key.toCharArray()) {
            result.append((char)(c - sum - string.length()));
        }
        return result.toString();
    }
}
