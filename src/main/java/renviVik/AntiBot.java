package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S0BPacketAnimation;
import net.minecraft.network.play.server.S14PacketEntity;

@ModuleInfo(name = "AntiBot", description = "Prevents killaura from attacking bots.", category = Category.MISC)
public class AntiBot extends Module {

    private final BooleanSetting tabValue = new BooleanSetting(decodedStrings[0], true);
    private final ModeSetting modeValue = new ModeSetting(decodedStrings[1], new String[] { decodedStrings[2], decodedStrings[3] }, decodedStrings[0xd ^ 0x9]);
    private final BooleanSetting idRangeValue = new BooleanSetting(decodedStrings[0x5 ^ 0x0], true);
    private final BooleanSetting nameValue = new BooleanSetting(decodedStrings[6], false);
    private final BooleanSetting ageValue = new BooleanSetting(decodedStrings[0xe0 ^ 0xe7], false);
    private final BooleanSetting onGroundValue = new BooleanSetting(decodedStrings[0x4a ^ 0x42], true);
    private final BooleanSetting swingValue = new BooleanSetting(decodedStrings[9], false);
    private final BooleanSetting healthValue = new BooleanSetting(decodedStrings[0x96 ^ 0x9c], false);
    private final BooleanSetting pitchValue = new BooleanSetting(decodedStrings[0xed ^ 0xe6], true);
    private final BooleanSetting invisibleValue = new BooleanSetting(decodedStrings[12], false);
    private final BooleanSetting armorValue = new BooleanSetting(decodedStrings[13], false);
    private final BooleanSetting pingValue = new BooleanSetting(decodedStrings[14], false);
    private final BooleanSetting hitValue = new BooleanSetting(decodedStrings[15], false);

    private final List<Integer> onGroundIds = new ArrayList<>();
    private final List<Integer> swingIds = new ArrayList<>();
    private final List<Integer> invisibleIds = new ArrayList<>();
    private final List<Integer> attackedIds = new ArrayList<>();
    private WorldClient world;

    public AntiBot() {
        Client.instance.commandManager.register(new SoundToggleCommand (this, decodedStrings[16], null));
    }

    @Override
    public void onDisable() {
        attackedIds.clear();
        swingIds.clear();
        onGroundIds.clear();
        invisibleIds.clear();

        super.onDisable();
    }

    @EventHandler
    public void onPacket(final PacketHolder event) {
        if (!isEnabled()) return;
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        // A new world brings new entities, which may reuse the ids seen in the old one.
        if (mc.field_71441_e != world) {
            world = mc.field_71441_e;
            attackedIds.clear();
            swingIds.clear();
            onGroundIds.clear();
            invisibleIds.clear();
        }

        final Packet packet = event.getPacket();
        if (packet instanceof S14PacketEntity) {
            final S14PacketEntity packetEntity = (S14PacketEntity) event.getPacket();
            final Entity entity = packetEntity.func_149065_a(mc.field_71441_e);

            if (entity != null && entity instanceof EntityLivingBase) {
                if (packetEntity.func_179742_g() && !onGroundIds.contains(entity.func_145782_y())) onGroundIds.add(entity.func_145782_y());
                if (entity.func_82150_aj() && !invisibleIds.contains(entity.func_145782_y())) invisibleIds.add(entity.func_145782_y());
            }
        }

        if (packet instanceof S0BPacketAnimation) {
            final S0BPacketAnimation packetAnimation = (S0BPacketAnimation) event.getPacket();
            final Entity entity = mc.field_71441_e.func_73045_a(packetAnimation.func_148978_c());

            if (entity != null && packetAnimation.func_148977_d() == 0 && entity instanceof EntityLivingBase && !swingIds.contains(entity.func_145782_y()))
                swingIds.add(entity.func_145782_y());
        }
    }

    @EventHandler
    public void onAttack(AttackEvent event) {
        if (!this.isEnabled()) return;

        final Entity entity = event.getTarget();

        if (entity instanceof EntityLivingBase && !attackedIds.contains(entity.func_145782_y())) attackedIds.add(entity.func_145782_y());
    }

    public static boolean isBot(final EntityLivingBase entity) {
        final AntiBot antiBot = (AntiBot) ModuleManager.findModule(AntiBot.class);

        if (antiBot == null) return false;

        if (getNameValue(antiBot).getValue() && !entity.func_145748_c_().func_150254_d().replace(decodedStrings[17], "").contains(decodedStrings[18])) return true;

        if (getAgeValue(antiBot).getValue() && entity.field_70173_aa < 40) return true;

        if (getOnGroundValue(antiBot).getValue() && !antiBot.onGroundIds.contains(entity.func_145782_y())) return true;

        if (getSwingValue(antiBot).getValue() && !antiBot.swingIds.contains(entity.func_145782_y())) return true;

        if (getHealthValue(antiBot).getValue() && entity.func_110143_aJ() > 20.0F) return true;

        if (getIdRangeValue(antiBot).getValue() && (entity.func_145782_y() >= 1000000000 || entity.func_145782_y() <= -1)) return true;

        if (getTabValue(antiBot).getValue()) {
            final boolean equalsMode = antiBot.modeValue.getValue().equalsIgnoreCase(decodedStrings[19]);
            final String targetName = ColorUtils.stripColors(entity.func_145748_c_().func_150254_d());

            for (final NetworkPlayerInfo networkPlayerInfo : mc.func_147114_u().func_175106_d()) {
                final String networkName = ColorUtils.stripColors(MovementUtil.getName(networkPlayerInfo));

                if (equalsMode) {
                    if (targetName.equals(networkName)) return false;
                } else if (targetName.contains(networkName)) return false;
            }

            return true;
        }

        if (getPitchValue(antiBot).getValue() && (entity.field_70125_A > 90 || entity.field_70125_A < -90)) return true;

        if (getInvisibleValue(antiBot).getValue() && antiBot.invisibleIds.contains(entity.func_145782_y())) return true;

        if (getArmorValue(antiBot).getValue() && entity instanceof EntityPlayer) {
            final EntityPlayer entityPlayer = (EntityPlayer) entity;
            if (entityPlayer.field_71071_by.field_70460_b[0] == null && entityPlayer.field_71071_by.field_70460_b[1] == null && entityPlayer.field_71071_by.field_70460_b[2] == null && entityPlayer.field_71071_by.field_70460_b[3] == null)
                return true;
        }

        if (getPingValue(antiBot).getValue() && entity instanceof EntityPlayer) {
            final EntityPlayer entityPlayer = (EntityPlayer) entity;
            final NetworkPlayerInfo networkPlayerInfo = mc.func_147114_u().func_175102_a(entityPlayer.func_110124_au());

            if (networkPlayerInfo == null || networkPlayerInfo.func_178853_c() == 0) return true;
        }

        if (getHitValue(antiBot).getValue() && !antiBot.attackedIds.contains(entity.func_145782_y())) return true;

        // A named entity other than the local player is not treated as a bot
        if (!entity.func_70005_c_().isEmpty() && !entity.func_70005_c_().equals(mc.field_71439_g.func_70005_c_())) return false;

        return true;
    }

    static BooleanSetting getNameValue(final AntiBot antiBot) {
        return antiBot.nameValue;
    }

    static BooleanSetting getTabValue(final AntiBot antiBot) {
        return antiBot.tabValue;
    }

    static BooleanSetting getAgeValue(final AntiBot antiBot) {
        return antiBot.ageValue;
    }

    static BooleanSetting getOnGroundValue(final AntiBot antiBot) {
        return antiBot.onGroundValue;
    }

    static BooleanSetting getIdRangeValue(final AntiBot antiBot) {
        return antiBot.idRangeValue;
    }

    static BooleanSetting getSwingValue(final AntiBot antiBot) {
        return antiBot.swingValue;
    }

    static BooleanSetting getHealthValue(final AntiBot antiBot) {
        return antiBot.healthValue;
    }

    static BooleanSetting getPitchValue(final AntiBot antiBot) {
        return antiBot.pitchValue;
    }

    static BooleanSetting getInvisibleValue(final AntiBot antiBot) {
        return antiBot.invisibleValue;
    }

    static BooleanSetting getArmorValue(final AntiBot antiBot) {
        return antiBot.armorValue;
    }

    static BooleanSetting getPingValue(final AntiBot antiBot) {
        return antiBot.pingValue;
    }

    static BooleanSetting getHitValue(final AntiBot antiBot) {
        return antiBot.hitValue;
    }

    static {
        verifyChecksum();

        // Encoded string parts are carried in the source file name
        stringParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        decodedStrings = new String[0xca ^ 0xde];
        initStrings();
    }

    private static String[] stringParts;
    private static String[] decodedStrings;

    private static void initStrings() {
        decodedStrings[0] = decodeWeighted(stringParts[0], stringParts[1]);
        stringParts[0] = null;
        stringParts[1] = null;

        decodedStrings[1] = decodeSum(stringParts[2], stringParts[3]);
        stringParts[2] = null;
        stringParts[3] = null;

        decodedStrings[2] = decodeSum(stringParts[4], stringParts[5]);
        stringParts[4] = null;
        stringParts[5] = null;

        decodedStrings[3] = decodeWeighted(stringParts[6], stringParts[7]);
        stringParts[6] = null;
        stringParts[7] = null;

        decodedStrings[4] = decodeWeighted(stringParts[8], stringParts[9]);
        stringParts[8] = null;
        stringParts[9] = null;

        decodedStrings[5] = xorDecode(stringParts[10], stringParts[11]);
        stringParts[10] = null;
        stringParts[11] = null;

        decodedStrings[6] = xorDecode(stringParts[12], stringParts[13]);
        stringParts[12] = null;
        stringParts[13] = null;

        decodedStrings[7] = decodeWeighted(stringParts[14], stringParts[15]);
        stringParts[14] = null;
        stringParts[15] = null;

        decodedStrings[8] = xorDecode(stringParts[16], stringParts[17]);
        stringParts[16] = null;
        stringParts[17] = null;

        decodedStrings[9] = decodeSum(stringParts[18], stringParts[19]);
        stringParts[18] = null;
        stringParts[19] = null;

        decodedStrings[10] = decodeWeighted(stringParts[20], stringParts[21]);
        stringParts[20] = null;
        stringParts[21] = null;

        decodedStrings[11] = xorDecode(stringParts[22], stringParts[23]);
        stringParts[22] = null;
        stringParts[23] = null;

        decodedStrings[12] = decodeSum(stringParts[24], stringParts[25]);
        stringParts[24] = null;
        stringParts[25] = null;

        decodedStrings[13] = decodeSum(stringParts[26], stringParts[27]);
        stringParts[26] = null;
        stringParts[27] = null;

        decodedStrings[14] = decodeShift(stringParts[28], stringParts[29]);
        stringParts[28] = null;
        stringParts[29] = null;

        decodedStrings[15] = xorDecode(stringParts[30], stringParts[31]);
        stringParts[30] = null;
        stringParts[31] = null;

        decodedStrings[16] = decodeWeighted(stringParts[32], stringParts[33]);
        stringParts[32] = null;
        stringParts[33] = null;

        decodedStrings[17] = decodeWeighted(stringParts[34], stringParts[35]);
        stringParts[34] = null;
        stringParts[35] = null;

        decodedStrings[18] = decodeSum(stringParts[36], stringParts[37]);
        stringParts[36] = null;
        stringParts[37] = null;

        decodedStrings[19] = decodeSum(stringParts[38], stringParts[39]);
        stringParts[38] = null;
        stringParts[39] = null;

    }

    private static String xorDecode(final String encoded, final String key) {
        final char[] keyChars = key.toCharArray();
        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < encoded.length(); i++) {
            sb.append((char) ((char) encoded.charAt(i) ^ keyChars[i % keyChars.length]));
        }

        return sb.toString();
    }

    private static String decodeSum(final String encoded, final String key) {
        if (encoded.isEmpty()) return "";

        int keySum = 0;
        for (char c : key.toCharArray()) keySum += c;

        StringBuilder byteStr = new StringBuilder();
        for (char c : encoded.toCharArray()) byteStr.append((char) (c - 0x30b9));

        StringBuilder res = new StringBuilder();
        for (String byteValue : byteStr.toString().split(";")) res.append((char) (Integer.parseInt(byteValue) - keySum));

        return res.toString();
    }

    private static String decodeShift(final String encoded, final String key) {
        StringBuilder chars = new StringBuilder();
        for (char c : encoded.toCharArray()) {
            try { chars.append((char) (c - 0xc393 - key.getBytes("UTF-8").length)); }
            catch (UnsupportedEncodingException e) { e.printStackTrace(); }
        }
        return chars.reverse().toString();
    }

    private static String decodeWeighted(final String encoded, final String key) {
        long keySum = 0;
        for (char c : key.toCharArray()) keySum += c; keySum += key.length();
        StringBuilder res = new StringBuilder();
        for (char c : encoded.toCharArray()) res.append((char) ((char) (c - keySum) - key.length()));

        return res.toString();
    }

    // Compares the MD5 of the BooleanSetting class file with a fixed value; a mismatch fails class initialization
    private static void verifyChecksum() {
        final String checksum = "48C1B300975C5BB9906587B4388A2676";

        try {
            try {
                final InputStream in = BooleanSetting.class.getResourceAsStream("/" + BooleanSetting.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest md5 = MessageDigest.getInstance("MD5");

                int bytesRead;
                do {
                    bytesRead = in.read(buffer);
                    if (bytesRead > 0) {
                        md5.update(buffer, 0, bytesRead);
                    }
                } while (bytesRead != -1);

                in.close();
                final byte[] digest = md5.digest();
                final String actualChecksum = DatatypeConverter.printHexBinary(digest);

                if (!actualChecksum.equals(checksum)) {
                    throw new Throwable("0.18732554");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }

        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
