package renviVik;

import java.io.UnsupportedEncodingException;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

@ModuleInfo(name = "IceSpeed", description = "Allows you to walk faster on ice.", category = Category.MOVEMENT)
public class IceSpeed extends Module {
    /*
     * Mode option of the module
     */
    private final ModeSetting mode = new ModeSetting(s[0], new String[]{s[1], s[2], s[3]}, s[4]);

    private static String[] s;
    private static String[] encodedParts;

    static {
        encodedParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        s = new String[2 ^ 11];
        initStrings();
    }

    /*
     * Applies the lowered ice slipperiness when enabled in the matching mode
     */
    @Override
    public void onEnable() {
        if (mode.getValue().equalsIgnoreCase(s[5])) {
            Blocks.field_150432_aD.field_149765_K = 0.39f;
            Blocks.field_150403_cj.field_149765_K = 0.39f;
        }
        super.onEnable();
    }

    /*
     * Sets the ice slipperiness for the selected mode and boosts the motion while sprinting forward on ice
     */
    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!this.isEnabled()) {
            return;
        }

        String selectedMode = this.mode.getValue();
        if (selectedMode.equalsIgnoreCase(s[6])) {
            Blocks.field_150432_aD.field_149765_K = 0.39f;
            Blocks.field_150403_cj.field_149765_K = 0.39f;
        } else {
            Blocks.field_150432_aD.field_149765_K = 0.98f;
            Blocks.field_150403_cj.field_149765_K = 0.98f;
        }

        if (mc.field_71439_g.field_70122_E && !mc.field_71439_g.func_70617_f_() && !mc.field_71439_g.func_70093_af() && mc.field_71439_g.func_70051_ag() && mc.field_71439_g.field_71158_b.field_78900_b > 0.0) {
            if (selectedMode.equalsIgnoreCase(s[7])) {
                Material material = BlockUtil.getMaterial(mc.field_71439_g.func_180425_c().func_177977_b());
                if (material == Material.field_151588_w || material == Material.field_151598_x) {
                    mc.field_71439_g.field_70159_w *= 1.342;
                    mc.field_71439_g.field_70179_y *= 1.342;
                    Blocks.field_150432_aD.field_149765_K = 0.6f;
                    Blocks.field_150403_cj.field_149765_K = 0.6f;
                }
            }
            if (selectedMode.equalsIgnoreCase(s[8])) {
                Material material = BlockUtil.getMaterial(mc.field_71439_g.func_180425_c().func_177977_b());
                if (material == Material.field_151588_w || material == Material.field_151598_x) {
                    Block blockAbove = BlockUtil.getBlock(new BlockPos(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u + 2, mc.field_71439_g.field_70161_v));
                    if (!(blockAbove instanceof BlockAir)) {
                        mc.field_71439_g.field_70159_w *= 1.342;
                        mc.field_71439_g.field_70179_y *= 1.342;
                    } else {
                        mc.field_71439_g.field_70159_w *= 1.18;
                        mc.field_71439_g.field_70179_y *= 1.18;
                    }
                    Blocks.field_150432_aD.field_149765_K = 0.6f;
                    Blocks.field_150403_cj.field_149765_K = 0.6f;
                }
            }
        }
    }

    /*
     * Restores the default ice slipperiness after disabling the module
     */
    @Override
    public void onDisable() {
        Blocks.field_150432_aD.field_149765_K = 0.98f;
        Blocks.field_150403_cj.field_149765_K = 0.98f;
        super.onDisable();
    }

    /*
     * Decodes the string table from pairs of encoded parts, clearing each used part
     */
    private static void initStrings() {
        String[] arrstring = s;
        String string = encodedParts[0];
        encodedParts[0] = null;
        String string2 = encodedParts[1];
        encodedParts[1] = null;
        arrstring[0] = shiftBySum(string, string2);
        String[] arrstring2 = s;
        String string3 = encodedParts[2];
        encodedParts[2] = null;
        String string4 = encodedParts[3];
        encodedParts[3] = null;
        arrstring2[1] = decodeNumberList(string3, string4);
        String[] arrstring3 = s;
        String string5 = encodedParts[4];
        encodedParts[4] = null;
        String string6 = encodedParts[5];
        encodedParts[5] = null;
        arrstring3[2] = shiftBySum(string5, string6);
        String[] arrstring4 = s;
        String string7 = encodedParts[6];
        encodedParts[6] = null;
        String string8 = encodedParts[7];
        encodedParts[7] = null;
        arrstring4[3] = decodeNumberList(string7, string8);
        String[] arrstring5 = s;
        String string9 = encodedParts[8];
        encodedParts[8] = null;
        String string10 = encodedParts[9];
        encodedParts[9] = null;
        arrstring5[4] = unshiftChars(string9, string10);
        String[] arrstring6 = s;
        String string11 = encodedParts[10];
        encodedParts[10] = null;
        String string12 = encodedParts[11];
        encodedParts[11] = null;
        arrstring6[5] = shiftBySum(string11, string12);
        String[] arrstring7 = s;
        String string13 = encodedParts[12];
        encodedParts[12] = null;
        String string14 = encodedParts[13];
        encodedParts[13] = null;
        arrstring7[6] = decodeNumberList(string13, string14);
        String[] arrstring8 = s;
        String string15 = encodedParts[14];
        encodedParts[14] = null;
        String string16 = encodedParts[15];
        encodedParts[15] = null;
        arrstring8[7] = decodeNumberList(string15, string16);
        String[] arrstring9 = s;
        String string17 = encodedParts[16];
        encodedParts[16] = null;
        String string18 = encodedParts[17];
        encodedParts[17] = null;
        arrstring9[8] = xorStrings(string17, string18);
    }

    private static String xorStrings(String string, String string2) {
        char[] arrc = string2.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); ++i) {
            builder.append((char) (string.charAt(i) ^ arrc[i % arrc.length]));
        }
        return builder.toString();
    }

    private static String decodeNumberList(String string, String string2) {
        if (string.isEmpty()) {
            return "";
        }
        int keySum = 0;
        for (char c : string2.toCharArray()) {
            keySum += c;
        }
        StringBuilder shifted = new StringBuilder();
        for (char c : string.toCharArray()) {
            shifted.append((char) (c - 12473));
        }
        StringBuilder result = new StringBuilder();
        for (String str : shifted.toString().split(";")) {
            result.append((char) (Integer.parseInt(str) - keySum));
        }
        return result.toString();
    }

    private static String unshiftChars(String string, String string2) {
        StringBuilder builder = new StringBuilder();
        for (char c : string.toCharArray()) {
            try {
                builder.append((char) (c - 50067 - string2.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return builder.reverse().toString();
    }

    private static String shiftBySum(String string, String string2) {
        long keySum = 0;
        for (char c : string2.toCharArray()) {
            keySum += c;
        }
        keySum = keySum + string2.length();

        StringBuilder builder = new StringBuilder();

        for (char c : string.toCharArray()) {
            builder.append((char) (c - keySum - string2.length()));
        }
        return builder.toString();
    }
}
