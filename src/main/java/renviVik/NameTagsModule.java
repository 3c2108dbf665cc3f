package renviVik;

import java.awt.Color;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "NameTags", description = "Changes the scale of the nametags so you can always read them.", category = Category.RENDER)
public class NameTagsModule extends Module {
    static {
        verifyClassChecksum();
    }

    private static String[] parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
    private static String[] strings = new String[5 ^ 3];

    static {
        initStrings();
    }

    @EventHandler
    public void onRender(FloatWrapper event) {
        if (!isEnabled())
            return;

        for (final Entity entity : mc.field_71441_e.field_72996_f) {
            if (entity != null && entity != mc.field_71439_g && MovementUtil.isValidTarget(entity, false)) {
                final EntityLivingBase entityLivingBase = (EntityLivingBase) entity;
                final PositionVector positionVector = RandomUtil.getRenderPosition();

                final double x = entityLivingBase.field_70142_S +
                        (entityLivingBase.field_70165_t - entityLivingBase.field_70142_S) * positionVector.scale
                        - positionVector.x;
                final double y = entityLivingBase.field_70137_T +
                        (entityLivingBase.field_70163_u - entityLivingBase.field_70137_T) * positionVector.scale
                        - positionVector.y;
                final double z = entityLivingBase.field_70136_U +
                        (entityLivingBase.field_70161_v - entityLivingBase.field_70136_U) * positionVector.scale
                        - positionVector.z;

                renderNameTag(entityLivingBase, entityLivingBase.func_145748_c_().func_150260_c(), x, y, z);
            }
        }
    }

    private void renderNameTag(EntityLivingBase entity, String string, double x, double y, double z) {
        final FontRenderer fontRenderer = mc.field_71466_p;

        // Modify arguments
        y += entity.func_174813_aQ().field_72337_e - entity.func_174813_aQ().field_72338_b
                - (0.8 + (47 ^ 47));

        float distance = mc.field_71439_g.func_70032_d(entity) / 4.0F;
        if (distance < 1.0F) {
            distance = 1.0F;
        }

        ArgJoiner color = ArgJoiner.DEFAULT;

        if (entity.func_82150_aj()) {
            color = ArgJoiner.INVISIBLE;
        } else if (entity.func_70093_af()) {
            color = ArgJoiner.SNEAKING;
        }

        int ping = 0;
        final NetworkPlayerInfo networkPlayerInfo = mc.func_147114_u().func_175102_a(entity.func_110124_au());

        if (networkPlayerInfo != null) {
            ping = networkPlayerInfo.func_178853_c();

            if (ping < 0) {
                ping = 0;
            }
        }

        string = (entity instanceof EntityPlayer ?
                (ping > 200 ?
                        strings[0] : (ping > 100 ?
                        strings[1] : strings[54 ^ 52])) + ping +
                        strings[3] : "") +
                color + string +
                strings[4] + (int) entity.func_110143_aJ() +
                strings[5];

        final float scale = distance * 1.0F / 100.0F;

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + 1.3F, (float) z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-mc.func_175598_ae().field_78735_i, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(mc.func_175598_ae().field_78732_j, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(-scale, -scale, scale);

        RenderUtil.setCapability(GL11.GL_LIGHTING, false);
        RenderUtil.setCapability(GL11.GL_DEPTH_TEST, false);
        RenderUtil.setCapability(GL11.GL_BLEND, (30 ^ 31) != 0);

        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        int halfWidth = (mc.field_71466_p.func_78256_a(string) / 2);

        RenderUtil.drawOutlinedRect(-halfWidth - 2, -2, halfWidth + 2, mc.field_71466_p.field_78288_b + (88 ^ 90), 2.0F,
                new Color(255, 255, 255, 90).hashCode(), Integer.MIN_VALUE);

        fontRenderer.func_175065_a(string, -halfWidth, 0, 16777215, (192 ^ 193) != 0);

        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;

            for (int k = 0; k < (87 ^ 82); k++) {
                final ItemStack itemstack = player.func_71124_b(k);

                if (itemstack != null) {
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_LINE_SMOOTH);
                    GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
                    GL11.glLineWidth(1.0F);
                    GL11.glEnable(GL11.GL_TEXTURE_2D);

                    mc.func_175599_af().field_77023_b = -147.0F;

                    mc.func_175599_af().func_180450_b(player.func_71124_b(k), -50 + k * 20, -20);

                    GlStateManager.func_179141_d();
                    GL11.glDepthMask((80 ^ 81) != 0);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glEnable(GL11.GL_CULL_FACE);
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glDisable(GL11.GL_LINE_SMOOTH);

                    GlStateManager.func_179103_j(GL11.GL_FLAT);
                    GlStateManager.func_179084_k();
                    GlStateManager.func_179098_w();
                }
            }
        }

        RenderUtil.restoreCapabilities();

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    private static void initStrings() {
        // Assign values
        strings[0] = decodeIndexed(parts[0], parts[1]);
        parts[0] = null; // allow GC to free
        parts[1] = null;
        strings[1] = decodeRollingSum(parts[2], parts[3]);
        parts[2] = null;
        parts[3] = null;
        strings[2] = xorDecrypt(parts[4], parts[5]);
        parts[4] = null;
        parts[5] = null;
        strings[3] = decodeShifted(parts[6], parts[7]);
        parts[6] = null;
        parts[7] = null;
        strings[4] = xorDecrypt(parts[8], parts[9]);
        parts[8] = null;
        parts[9] = null;
        strings[5] = xorDecrypt(parts[10], parts[11]);
        parts[10] = null;
        parts[11] = null;
    }

    // =============== Deobfuscation Helpers ===============

    private static String xorDecrypt(String enc, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < enc.length(); i++) {
            stringBuilder.append((char) (enc.charAt(i) ^ keyChars[i % keyChars.length]));
        }

        return stringBuilder.toString();
    }

    private static String decodeIndexed(String enc, String key) {
        if (enc.isEmpty())
            return "";

        int sum = 0;

        for (char c : key.toCharArray())
            sum += c;

        StringBuilder stringBuilder = new StringBuilder();

        for (char c : enc.toCharArray())
            stringBuilder.append((char) (c - 12473));

        StringBuilder resultString = new StringBuilder();

        for (String s : stringBuilder.toString().split(";"))
            resultString.append((char) (Integer.parseInt(s) - sum));

        return resultString.toString();
    }

    private static String decodeShifted(String enc, String key) {
        StringBuilder stringBuilder = new StringBuilder();

        for (char c : enc.toCharArray()) {
            try {
                stringBuilder.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return stringBuilder.reverse().toString();
    }

    private static String decodeRollingSum(String enc, String key) {
        long sum = 0;

        for (char c : key.toCharArray())
            sum += (long) c;

        sum += key.length();
        StringBuilder stringBuilder = new StringBuilder();

        for (char c : enc.toCharArray())
            stringBuilder.append((char) (c - sum - key.length()));

        return stringBuilder.toString();
    }

    // =============== Security/Tamper Detection ===============

    private static void verifyClassChecksum() {
        try {
            try {
                InputStream b = GlideModule.class.getResourceAsStream("/" + GlideModule.class.getName().replace('.', '/') + ".class");

                byte[] buffer = new byte[1024];
                MessageDigest complete = MessageDigest.getInstance("MD5");
                int numRead;

                do {
                    numRead = b.read(buffer);

                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);

                b.close();

                if (!DatatypeConverter.printHexBinary(complete.digest()).equals("A22BBC13FE78E42707077869E5D1D1AA")) {
                    throw new Throwable("0.56646854");
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
                return;
            }
        } catch (Throwable throwable) {
            // The mismatch Throwable escapes unchecked and fails class initialization
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
