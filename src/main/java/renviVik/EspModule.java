package renviVik;

import java.awt.Color;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@ModuleInfo(name = "ESP", description = "Draws a box around selected entities.", category = Category.RENDER)
public class EspModule extends Module {

    public EspModule() {
        super();

        modeValue = new ModeSetting(strings[0], new String[]{
                strings[0x84 ^ 0x85], strings[0xa9 ^ 0xab], strings[0x92 ^ 0x91], strings[0xab ^ 0xaf]
        }, strings[0xab ^ 0xae]);

        modeValue.addListener(new ValueListener() {
            @Override
            public void beforeValueSet(Value setting, Object oldValue, Object newValue) {

            }

            @Override
            public void afterValueSet(Value setting, Object oldValue, Object newValue) {
                if (((String) newValue).equalsIgnoreCase(listenerStrings[0])) {
                    if (getMc().field_71439_g == null)
                        return;

                    ChatMessages.sendChatMessage(listenerStrings[0xa7 ^ 0xa6]);
                }
            }
        });
        Client.instance.commandManager.register(new Command(strings[0x8b ^ 0x8d], null) {
            @Override
            public void execute(String[] args) {
                if (args.length > (0x43 ^ 0x42) && args[0x40 ^ 0x41].equalsIgnoreCase(commandStrings[0])) {
                    if (args.length > (0x35 ^ 0x37) && modeValue.containsIgnoreCase(args[0x7a ^ 0x78])) {
                        modeValue.setValue(args[0xb8 ^ 0xba].toLowerCase());
                        sendMessage(commandStrings[0xb3 ^ 0xb2] + modeValue.selected.toUpperCase() + commandStrings[0x3e ^ 0x3c]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(
                                new ResourceLocation(commandStrings[0x52 ^ 0x51]), 1.0F));

                        return;
                    }

                    sendUsage(commandStrings[0x7f ^ 0x7b] + Strings.join(modeValue.names, commandStrings[0x3a ^ 0x3f]) + commandStrings[0x10 ^ 0x16]);
                    return;
                }

                sendUsage(commandStrings[0x14 ^ 0x13]);
            }
        });
    }

    @EventHandler
    public void onRender3D(FloatWrapper event) {
        if (!isEnabled())
            return;

        final String mode = modeValue.getValue();
        for (final Entity entity : mc.field_71441_e.field_72996_f) {
            if ((entity != null) && (entity != mc.field_71439_g) && MovementUtil.isValidTarget(entity, false)) {
                final EntityLivingBase entityLivingBase = (EntityLivingBase) entity;

                if (mode.equalsIgnoreCase(strings[0x7c ^ 0x7b])) {
                    final Color color = entityLivingBase.field_70737_aN == 0
                            ? MovementUtil.isTeammate(entityLivingBase) ? Color.BLUE : Color.WHITE
                            : Color.RED;

                    RenderUtil.renderEntityBox(entity, color);
                } else if (mode.equalsIgnoreCase(strings[0x52 ^ 0x5a])) {
                    final PositionVector renderPos = RandomUtil.getRenderPosition();
                    final float x = (float) ((entity.field_70142_S) + ((entity.field_70165_t - entity.field_70142_S) * renderPos.scale));
                    final float y = (float) ((entity.field_70137_T) + ((entity.field_70163_u - entity.field_70137_T) * renderPos.scale));
                    final float z = (float) ((entity.field_70136_U) + ((entity.field_70161_v - entity.field_70136_U) * renderPos.scale));
                    drawEntityBox(entityLivingBase, x - renderPos.x, y - renderPos.y, z - renderPos.z);
                }
            }
        }
    }

    private void drawEntityBox(EntityLivingBase entityLivingBase, double x, double y, double z) {
        if (entityLivingBase.func_174813_aQ() != null &&
                !(entityLivingBase.func_174813_aQ().field_72337_e - entityLivingBase.func_174813_aQ().field_72338_b > (0xab ^ 0xaa) + 0.5)) {
            RenderUtil.renderEntityBox(entityLivingBase,
                    entityLivingBase.field_70737_aN == 0 ? Color.WHITE : Color.RED);
            return;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GL11.glNormal3f(0F, 0F, 0F);
        GlStateManager.func_179114_b(-mc.func_175598_ae().field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179139_a((0x4d ^ 0x4d) + -0.1, (0x6d ^ 0x6d) + -0.1, (0xd ^ 0xd) + 0.1);
        GL11.glDisable(0xb07 ^ 0x76);
        GL11.glBlendFunc(0x3c4 ^ 0xc6, 0x395 ^ 0x96);
        GlStateManager.func_179098_w();
        GlStateManager.func_179132_a((0x78 ^ 0x79) != 0);
        final int color = new Color(0, 0xfd ^ 0x85, 0x47 ^ 0xb8).hashCode();
        RenderUtil.drawRect(4F, -20F, 7F, -19F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(-7F, -20F, -4F, -19F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(6F, -20F, 7F, -17.5F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(-7F, -20F, -6F, -17.5F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(-7F, 2F, -4F, 3F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(4F, 2F, 7F, 3F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(-7F, 0.5F, -6F, 3F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(6F, 0.5F, 7F, 3F, entityLivingBase.field_70737_aN > 0
                ? Color.RED.hashCode() : color);
        RenderUtil.drawRect(7F, -20F, 7.3F, -17.5F, 0xFF000000);
        RenderUtil.drawRect(-7.3F, -20F, -7.0F, -17.5F, 0xFF000000);
        RenderUtil.drawRect(4F, -20.3F, 7.3F, -20F, 0xFF000000);
        RenderUtil.drawRect(-7.3F, -20.3F, -4.0F, -20F, 0xFF000000);
        RenderUtil.drawRect(-7.0F, 3F, -4F, 3.3F, 0xFF000000);
        RenderUtil.drawRect(4F, 3F, 7.0F, 3.3F, 0xFF000000);
        RenderUtil.drawRect(-7.3F, 0.5F, -7.0F, 3.3F, 0xFF000000);
        RenderUtil.drawRect(7.0F, 0.5F, 7.3F, 3.3F, 0xFF000000);
        GL11.glEnable(0xb32 ^ 0x43);
        GlStateManager.func_179121_F();
    }

    public final ModeSetting modeValue;

    @Override
    public String getTag() {
        return modeValue.getValue();
    }

    static Minecraft getMc() {
        return mc;
    }

    // Integrity check: fails class initialisation when the MD5 of the checked class file does not match
    static {
        try {
            InputStream inputStream = ModuleIntegrity.class.
                    getResourceAsStream("/" + ModuleIntegrity.class.getName()
                            .replace('.', '/') + ".class");
            byte[] buffer = new byte[1024];
            MessageDigest complete = MessageDigest.getInstance("MD5");
            int numRead;

            do {
                numRead = inputStream.read(buffer);
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead != -1);

            inputStream.close();

            if (!DatatypeConverter.printHexBinary(complete.digest()).equals("EC54BB44EC232E2BEBFE3910168E0375")) {
                throw sneakyThrow(new Throwable("0.16748136"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Encoded string parts come from the source file name, separated by U+205F
    private static String[] fileParts, strings;
    private static String[] listenerFileParts, listenerStrings;
    private static String[] commandFileParts, commandStrings;

    private static String xorDecrypt(String encrypted, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder decrypted = new StringBuilder();

        for (int i = 0; i < encrypted.length(); i++) {
            decrypted.append((char) (encrypted.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return decrypted.toString();
    }

    private static String decodeSummed(String encoded, String key) {
        if (encoded.isEmpty()) {
            return "";
        }

        int sum = 0;

        for (char c : key.toCharArray()) {
            sum += c;
        }

        StringBuilder decoded = new StringBuilder();
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c - (0x3007 ^ 0xbe)));
        }

        StringBuilder decrypted = new StringBuilder();
        String[] charCodes = decoded.toString().split(";");
        for (String code : charCodes) {
            decrypted.append((char) (Integer.parseInt(code) - sum));
        }

        return decrypted.toString();
    }

    private static String decodeShifted(String input, String key) {
        StringBuilder result = new StringBuilder();
        for (char c : input.toCharArray()) {
            try {
                result.append((char) ((c - 50067 - key.getBytes("UTF-8").length)));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        result.reverse();
        return result.toString();
    }

    private static String decodeOffset(String input, String key) {
        long offset = 0;

        for (char c : key.toCharArray()) {
            offset += c;
        }

        offset += key.length();

        StringBuilder decoded = new StringBuilder();
        for (char c : input.toCharArray()) {
            decoded.append((char) (c - offset - key.length()));
        }

        return decoded.toString();
    }

    static {
        fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[4 ^ 0xd];
        initStrings();

        try {
            InputStream inputStream = IntegrityTarget.class.
                    getResourceAsStream("/" + IntegrityTarget.class.getName()
                            .replace('.', '/') + ".class");
            byte[] buffer = new byte[1024];
            MessageDigest complete = MessageDigest.getInstance("MD5");
            int numRead;

            do {
                numRead = inputStream.read(buffer);
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead != -1);

            inputStream.close();

            if (!DatatypeConverter.printHexBinary(complete.digest()).equals("7C9395D01A8A01B16650089985A174EF")) {
                throw sneakyThrow(new Throwable("0.6856648"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        listenerFileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        listenerStrings = new String[0x7f ^ 0x7d];
        initListenerStrings();

        commandFileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        commandStrings = new String[0x50 ^ 0x58];
        initCommandStrings();
    }

    // Returns the part at the index and clears it from the array
    private static String takePart(String[] parts, int index) {
        final String part = parts[index];
        parts[index] = null;
        return part;
    }

    private static void initStrings() {
        strings[0] = xorDecrypt(takePart(fileParts, 0), takePart(fileParts, 0xae ^ 0xaf));
        strings[0x4d ^ 0x4c] = decodeShifted(takePart(fileParts, 0x11 ^ 0x13), takePart(fileParts, 0x8d ^ 0x8e));
        strings[0 ^ 2] = decodeSummed(takePart(fileParts, 0x5f ^ 0x5b), takePart(fileParts, 0xa2 ^ 0xa7));
        strings[0x37 ^ 0x34] = decodeOffset(takePart(fileParts, 0xb9 ^ 0xbf), takePart(fileParts, 0xc4 ^ 0xc3));
        strings[0x33 ^ 0x37] = decodeSummed(takePart(fileParts, 0x7c ^ 0x74), takePart(fileParts, 0x8e ^ 0x87));
        strings[0x43 ^ 0x46] = decodeShifted(takePart(fileParts, 0x33 ^ 0x39), takePart(fileParts, 0x66 ^ 0x6d));
        strings[0x60 ^ 0x66] = decodeShifted(takePart(fileParts, 0x46 ^ 0x4a), takePart(fileParts, 0xcf ^ 0xc2));
        strings[0xbe ^ 0xb9] = decodeSummed(takePart(fileParts, 0xa7 ^ 0xa9), takePart(fileParts, 0x16 ^ 0x19));
        strings[0xac ^ 0xa4] = xorDecrypt(takePart(fileParts, 0xa9 ^ 0xb9), takePart(fileParts, 0x3d ^ 0x2c));
    }

    private static void initListenerStrings() {
        listenerStrings[0] = decodeOffset(takePart(listenerFileParts, 0), takePart(listenerFileParts, 0x88 ^ 0x89));
        listenerStrings[0x25 ^ 0x24] = decodeOffset(takePart(listenerFileParts, 0x1b ^ 0x19), takePart(listenerFileParts, 0xbf ^ 0xbc));
    }

    private static void initCommandStrings() {
        commandStrings[0] = decodeShifted(takePart(commandFileParts, 0), takePart(commandFileParts, 6 ^ 7));
        commandStrings[0x37 ^ 0x36] = xorDecrypt(takePart(commandFileParts, 0xb8 ^ 0xba), takePart(commandFileParts, 0x68 ^ 0x6b));
        commandStrings[0xa2 ^ 0xa0] = decodeSummed(takePart(commandFileParts, 0x43 ^ 0x47), takePart(commandFileParts, 0x38 ^ 0x3d));
        commandStrings[2 ^ 1] = decodeOffset(takePart(commandFileParts, 0xb9 ^ 0xbf), takePart(commandFileParts, 0x49 ^ 0x4e));
        commandStrings[0x13 ^ 0x17] = decodeSummed(takePart(commandFileParts, 0x9d ^ 0x95), takePart(commandFileParts, 0x75 ^ 0x7c));
        commandStrings[0x9a ^ 0x9f] = xorDecrypt(takePart(commandFileParts, 0xba ^ 0xb0), takePart(commandFileParts, 0x76 ^ 0x7d));
        commandStrings[0xbe ^ 0xb8] = decodeOffset(takePart(commandFileParts, 0xb8 ^ 0xb4), takePart(commandFileParts, 0x1d ^ 0x10));
        commandStrings[3 ^ 4] = decodeOffset(takePart(commandFileParts, 0x6f ^ 0x61), takePart(commandFileParts, 0x63 ^ 0x6c));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
