package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockVine;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "FastClimb", description = "Allows you to climb up ladders and vines faster.", category = Category.MOVEMENT)
public class FastClimb
        extends Module {
    public final ModeSetting modeSetting = new ModeSetting(decryptedStrings[0], new String[]{decryptedStrings[1], decryptedStrings[2], decryptedStrings[3], decryptedStrings[4], decryptedStrings[5], decryptedStrings[6]}, decryptedStrings[7]);
    private static String[] decryptedStrings;
    private static String[] encryptedStrings;
    private static String[] commandStrings;
    private static String[] encryptedCommandStrings;
    static {
        FastClimb.checkClassIntegrity();
        encryptedStrings = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        decryptedStrings = new String[0x24 ^ 0x34];
        FastClimb.decryptStrings();
        FastClimb.checkCommandClassIntegrity();
        encryptedCommandStrings = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        commandStrings = new String[8];
        FastClimb.decryptCommandStrings();
    }

    public FastClimb() {
        Client.instance.commandManager.register(new Command(decryptedStrings[0x26 ^ 0x2e], null) {

            @Override
            public void execute(String[] args) {
                if (args.length > 1 && args[0x4 ^ 0x5].equalsIgnoreCase(commandStrings[0])) {
                    if (args.length > (0x52 ^ 0x50) && modeSetting.containsIgnoreCase(args[0x8 ^ 0xa])) {
                        modeSetting.setValue(args[0x60 ^ 0x62].toLowerCase());
                        this.sendMessage(commandStrings[1] + modeSetting.selected.toUpperCase() + commandStrings[2]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[3]), 1.0f));
                    } else {
                        this.sendUsage(commandStrings[4] + Strings.join(modeSetting.names, commandStrings[5]) + commandStrings[6]);
                    }
                } else {
                    this.sendUsage(commandStrings[7]);
                }
            }
        });
    }

    @EventHandler
    public void onMotion(MotionEvent event) {
        if (!this.isEnabled()) {
            return;
        }
        String mode = this.modeSetting.getValue();
        if (mode.equalsIgnoreCase(decryptedStrings[9]) && mc.field_71439_g.field_70123_F && mc.field_71439_g.func_70617_f_()) {
            event.setPosY((double) (0xD6 ^ 0xD6) + 0.2872);
            mc.field_71439_g.field_70181_x = 0.0;
        } else if (mode.equalsIgnoreCase(decryptedStrings[0x4e ^ 0x44]) && mc.field_71439_g.field_70123_F) {
            double offsetZ;
            EnumFacing facing = mc.field_71439_g.func_174811_aO();
            double offsetX = offsetZ = 0.0;
            if (facing == EnumFacing.NORTH) {
                offsetZ = (double) (0xF6 ^ 0xF6) + -0.99;
            }
            if (facing == EnumFacing.EAST) {
                offsetX = (double) (0xC ^ 0xC) + 0.99;
            }
            if (facing == EnumFacing.SOUTH) {
                offsetZ = (double) (0xFE ^ 0xFE) + 0.99;
            }
            if (facing == EnumFacing.WEST) {
                offsetX = (double) (0x4E ^ 0x4E) + -0.99;
            }
            BlockPos pos = new BlockPos(mc.field_71439_g.field_70165_t + offsetX, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v + offsetZ);
            Block block = BlockUtil.getBlock(pos);
            if (block instanceof BlockLadder || block instanceof BlockVine) {
                event.setPosY((double) (0x40 ^ 0x40) + 0.5);
                mc.field_71439_g.field_70181_x = 0.0;
            }
        } else if (mode.equalsIgnoreCase(decryptedStrings[0x7e ^ 0x75]) && this.isCollidingWithLadder() && mc.field_71474_y.field_74351_w.func_151470_d()) {
            event.setPosY((double) (0x33 ^ 0x33) + 0.5);
            event.setPosX(0.0);
            event.setPosZ(0.0);
            mc.field_71439_g.field_70181_x = 0.0;
            mc.field_71439_g.field_70159_w = 0.0;
            mc.field_71439_g.field_70179_y = 0.0;
        } else if (mode.equalsIgnoreCase(decryptedStrings[12]) && mc.field_71439_g.field_70123_F && mc.field_71439_g.func_70617_f_()) {
            event.setPosY((double) (0xB1 ^ 0xB1) + 0.1649);
            mc.field_71439_g.field_70181_x = 0.0;
        } else if (mode.equalsIgnoreCase(decryptedStrings[13]) && mc.field_71439_g.field_70123_F && mc.field_71439_g.func_70617_f_()) {
            event.setPosY((double) (0x5 ^ 0x5) + 0.169);
            mc.field_71439_g.field_70181_x = 0.0;
        } else if (mode.equalsIgnoreCase(decryptedStrings[14]) && mc.field_71439_g.func_70617_f_() && mc.field_71474_y.field_74351_w.func_151470_d()) {
            int i = (int) mc.field_71439_g.field_70163_u;
            while (i < 256) {
                Block block = BlockUtil.getBlock(new BlockPos(mc.field_71439_g.field_70165_t, i, mc.field_71439_g.field_70161_v));
                if (!(block instanceof BlockLadder)) {
                    double offsetZ;
                    EnumFacing facing = mc.field_71439_g.func_174811_aO();
                    double offsetX = offsetZ = 0.0;
                    switch (facing) {
                        case UP: {
                            break;
                        }
                        case DOWN: {
                            break;
                        }
                        case NORTH: {
                            offsetZ -= (double) (0x3B ^ 0x3A);
                            break;
                        }
                        case SOUTH: {
                            offsetZ += (double) (0x7 ^ 0x6);
                            break;
                        }
                        case WEST: {
                            offsetX -= (double) (0x36 ^ 0x37);
                            break;
                        }
                        case EAST: {
                            offsetX += (double) (0xEA ^ 0xEB);
                            break;
                        }
                    }
                    mc.field_71439_g.func_70107_b(mc.field_71439_g.field_70165_t + offsetX, i, mc.field_71439_g.field_70161_v + offsetZ);
                    break;
                }
                ++i;
            }
        }
    }

    @EventHandler
    public void onBlockCollision(BlockCollisionEvent event) {
        if (this.isEnabled() && (event.getBlock() == Blocks.field_150468_ap || event.getBlock() == Blocks.field_150395_bd) && this.modeSetting.getValue().equalsIgnoreCase(decryptedStrings[15]) && mc.field_71439_g.func_70617_f_()) {
            event.setBlock(null);
        }
    }

    private boolean isCollidingWithLadder() {
        int i = MathHelper.func_76128_c(mc.field_71439_g.func_174813_aQ().field_72340_a);
        while (i < MathHelper.func_76128_c(mc.field_71439_g.func_174813_aQ().field_72336_d) + (0x2B ^ 0x2A)) {
            int j = MathHelper.func_76128_c(mc.field_71439_g.func_174813_aQ().field_72338_b);
            while (j < MathHelper.func_76128_c(mc.field_71439_g.func_174813_aQ().field_72337_e) + (0x33 ^ 0x32)) {
                int k = MathHelper.func_76128_c(mc.field_71439_g.func_174813_aQ().field_72339_c);
                while (k < MathHelper.func_76128_c(mc.field_71439_g.func_174813_aQ().field_72334_f) + (0xFD ^ 0xFC)) {
                    AxisAlignedBB axisalignedbb;
                    Block block = mc.field_71441_e.func_180495_p(new BlockPos(i, j, k)).func_177230_c();
                    if (block != null && (block instanceof BlockLadder || block instanceof BlockVine) && (axisalignedbb = block.func_180640_a(mc.field_71441_e, new BlockPos(i, j, k), mc.field_71441_e.func_180495_p(new BlockPos(i, j, k)))) != null && mc.field_71439_g.func_174813_aQ().func_72326_a(axisalignedbb)) {
                        return (0x52 ^ 0x53) != 0;
                    }
                    ++k;
                }
                ++j;
            }
            ++i;
        }
        return false;
    }

    @Override
    public String getTag() {
        return this.modeSetting.getValue();
    }

    // Decodes the module's strings from the pairs stored in the source file name.
    private static void decryptStrings() {
        decryptedStrings[0] = FastClimb.sumDecrypt(encryptedStrings[0], encryptedStrings[1]);
        encryptedStrings[0] = null;
        encryptedStrings[1] = null;
        decryptedStrings[1] = FastClimb.checksumDecrypt(encryptedStrings[2], encryptedStrings[3]);
        encryptedStrings[2] = null;
        encryptedStrings[3] = null;
        decryptedStrings[2] = FastClimb.xorDecrypt(encryptedStrings[4], encryptedStrings[5]);
        encryptedStrings[4] = null;
        encryptedStrings[5] = null;
        decryptedStrings[3] = FastClimb.checksumDecrypt(encryptedStrings[6], encryptedStrings[7]);
        encryptedStrings[6] = null;
        encryptedStrings[7] = null;
        decryptedStrings[4] = FastClimb.reverseDecrypt(encryptedStrings[8], encryptedStrings[9]);
        encryptedStrings[8] = null;
        encryptedStrings[9] = null;
        decryptedStrings[5] = FastClimb.sumDecrypt(encryptedStrings[10], encryptedStrings[11]);
        encryptedStrings[10] = null;
        encryptedStrings[11] = null;
        decryptedStrings[6] = FastClimb.xorDecrypt(encryptedStrings[12], encryptedStrings[13]);
        encryptedStrings[12] = null;
        encryptedStrings[13] = null;
        decryptedStrings[7] = FastClimb.checksumDecrypt(encryptedStrings[14], encryptedStrings[15]);
        encryptedStrings[14] = null;
        encryptedStrings[15] = null;
        decryptedStrings[8] = FastClimb.checksumDecrypt(encryptedStrings[16], encryptedStrings[17]);
        encryptedStrings[16] = null;
        encryptedStrings[17] = null;
        decryptedStrings[9] = FastClimb.sumDecrypt(encryptedStrings[18], encryptedStrings[19]);
        encryptedStrings[18] = null;
        encryptedStrings[19] = null;
        decryptedStrings[10] = FastClimb.checksumDecrypt(encryptedStrings[20], encryptedStrings[21]);
        encryptedStrings[20] = null;
        encryptedStrings[21] = null;
        decryptedStrings[11] = FastClimb.sumDecrypt(encryptedStrings[22], encryptedStrings[23]);
        encryptedStrings[22] = null;
        encryptedStrings[23] = null;
        decryptedStrings[12] = FastClimb.sumDecrypt(encryptedStrings[24], encryptedStrings[25]);
        encryptedStrings[24] = null;
        encryptedStrings[25] = null;
        decryptedStrings[13] = FastClimb.reverseDecrypt(encryptedStrings[26], encryptedStrings[27]);
        encryptedStrings[26] = null;
        encryptedStrings[27] = null;
        decryptedStrings[14] = FastClimb.reverseDecrypt(encryptedStrings[28], encryptedStrings[29]);
        encryptedStrings[28] = null;
        encryptedStrings[29] = null;
        decryptedStrings[15] = FastClimb.reverseDecrypt(encryptedStrings[30], encryptedStrings[31]);
        encryptedStrings[30] = null;
        encryptedStrings[31] = null;
    }

    // Decodes the command's strings the same way.
    private static void decryptCommandStrings() {
        commandStrings[0] = FastClimb.checksumDecrypt(encryptedCommandStrings[0], encryptedCommandStrings[1]);
        encryptedCommandStrings[0] = null;
        encryptedCommandStrings[1] = null;
        commandStrings[1] = FastClimb.sumDecrypt(encryptedCommandStrings[2], encryptedCommandStrings[3]);
        encryptedCommandStrings[2] = null;
        encryptedCommandStrings[3] = null;
        commandStrings[2] = FastClimb.reverseDecrypt(encryptedCommandStrings[4], encryptedCommandStrings[5]);
        encryptedCommandStrings[4] = null;
        encryptedCommandStrings[5] = null;
        commandStrings[3] = FastClimb.reverseDecrypt(encryptedCommandStrings[6], encryptedCommandStrings[7]);
        encryptedCommandStrings[6] = null;
        encryptedCommandStrings[7] = null;
        commandStrings[4] = FastClimb.xorDecrypt(encryptedCommandStrings[8], encryptedCommandStrings[9]);
        encryptedCommandStrings[8] = null;
        encryptedCommandStrings[9] = null;
        commandStrings[5] = FastClimb.reverseDecrypt(encryptedCommandStrings[10], encryptedCommandStrings[11]);
        encryptedCommandStrings[10] = null;
        encryptedCommandStrings[11] = null;
        commandStrings[6] = FastClimb.xorDecrypt(encryptedCommandStrings[12], encryptedCommandStrings[13]);
        encryptedCommandStrings[12] = null;
        encryptedCommandStrings[13] = null;
        commandStrings[7] = FastClimb.sumDecrypt(encryptedCommandStrings[14], encryptedCommandStrings[15]);
        encryptedCommandStrings[14] = null;
        encryptedCommandStrings[15] = null;
    }

    private static String xorDecrypt(String input, String key) {
        char[] chars = key.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        while (i < input.length()) {
            stringBuilder.append((char) (input.charAt(i) ^ chars[i % chars.length]));
            ++i;
        }
        return stringBuilder.toString();
    }

    private static String sumDecrypt(String input, String key) {
        if (input.isEmpty()) {
            return "";
        }
        int sumOfKeyChars = 68 ^ 68;
        char[] arrc = key.toCharArray();
        int n = arrc.length;
        int n2 = 1696 ^ 1696;
        while (n2 < n) {
            char keyChar = arrc[n2];
            sumOfKeyChars += keyChar;
            ++n2;
        }
        StringBuilder decryptedStr = new StringBuilder();
        char[] arrc2 = input.toCharArray();
        int n3 = arrc2.length;
        int n4 = 83 ^ 83;
        while (n4 < n3) {
            char c = arrc2[n4];
            decryptedStr.append((char) (c - (0x3036 ^ 0x8f)));
            ++n4;
        }
        StringBuilder resultBuilder = new StringBuilder();
        String[] arrstring = decryptedStr.toString().split(";");
        int n5 = arrstring.length;
        int n6 = 85 ^ 85;
        while (n6 < n5) {
            String charStr = arrstring[n6];
            resultBuilder.append((char) (Integer.parseInt(charStr) - sumOfKeyChars));
            ++n6;
        }
        return resultBuilder.toString();
    }

    private static String reverseDecrypt(String input, String key) {
        StringBuilder decryptedStr = new StringBuilder();
        char[] arrc = input.toCharArray();
        int n = arrc.length;
        int n2 = 124 ^ 124;
        while (n2 < n) {
            char c = arrc[n2];
            try {
                decryptedStr.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ++n2;
        }
        return decryptedStr.reverse().toString();
    }

    private static String checksumDecrypt(String input, String key) {
        long sumOfKeyChar = 0L;
        char[] arrc = key.toCharArray();
        int n = arrc.length;
        int n2 = 52 ^ 52;
        while (n2 < n) {
            char keyChar = arrc[n2];
            sumOfKeyChar += (long) keyChar;
            ++n2;
        }
        sumOfKeyChar += (long) key.length();
        StringBuilder decryptedStr = new StringBuilder();
        char[] arrc2 = input.toCharArray();
        int n3 = arrc2.length;
        int n4 = 43 ^ 43;
        while (n4 < n3) {
            char c = arrc2[n4];
            decryptedStr.append((char) (int) (c - sumOfKeyChar - key.length()));
            ++n4;
        }
        return decryptedStr.toString();
    }

    // Compares the MD5 of a class file with a fixed hash.
    private static void checkClassIntegrity() {
        try {
            try {
                InputStream is = NoFovModule.class.getResourceAsStream("/" + NoFovModule.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");
                int nread;
                do {
                    if ((nread = is.read(buffer)) <= 0) continue;
                    md.update(buffer, 68 ^ 68, nread);
                } while (nread != -(0x1D ^ 0x1c));
                is.close();
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("AF5C86D81228BD11978BA320BE17B69F")) {
                    throw new Throwable("0.7576235");
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        catch (Throwable throwable) {
            throw FastClimb.sneakyThrow(throwable);
        }
    }

    private static void checkCommandClassIntegrity() {
        try {
            try {
                InputStream is = IntegrityCheckedClass.class.getResourceAsStream("/" + IntegrityCheckedClass.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");
                int nread;
                do {
                    if ((nread = is.read(buffer)) <= 0) continue;
                    md.update(buffer, 0, nread);
                } while (nread != -1);
                is.close();
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("A63C9BA8C84E91B73FD73881A96AD1BF")) {
                    throw new Throwable("0.7542438");
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        catch (Throwable throwable) {
            throw FastClimb.sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
