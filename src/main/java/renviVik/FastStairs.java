package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.block.BlockStairs;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "FastStairs", description = "Allows you to climb up faster stairs.", category = Category.MOVEMENT)
public class FastStairs extends Module {
    private final ModeSetting mode = new ModeSetting(Strings[0], new String[] { Strings[1], Strings[2] }, Strings[3]);

    public FastStairs() {
        Client.instance.commandManager.register(new Command(Strings[4], null) {
            @Override
            public void execute(String[] args) {
                if (args.length > 1 && args[1].equalsIgnoreCase(commandStrings[0])) {
                    if (args.length > 2 && mode.containsIgnoreCase(args[2])) {
                        mode.setValue(args[2].toLowerCase());

                        sendMessage(commandStrings[1] + mode.selected.toUpperCase() + commandStrings[2]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[3]), 1.0F));
                        return;
                    }

                    sendUsage(commandStrings[4] + joptsimple.internal.Strings.join(mode.names, commandStrings[5]) + commandStrings[6]);
                    return;
                }

                sendUsage(commandStrings[7]);
            }
        });
    }

    @SuppressWarnings("unused")
    @EventHandler
    public void onUpdate(final IntegrityCheckB event) {
        if (!isEnabled() || mc.field_71439_g == null || ModuleManager.findModule(OtherModule.class).isEnabled()) return;

        final BlockPos playerPos = new BlockPos(mc.field_71439_g.field_70165_t, mc.field_71439_g.func_174813_aQ().field_72338_b, mc.field_71439_g.field_70161_v);

        if (mc.field_71439_g.field_70122_E && mc.field_71439_g.field_71158_b.field_78900_b > 0.0F) {
            if (BlockUtil.getBlock(playerPos) instanceof BlockStairs) {
                mc.field_71439_g.func_70107_b(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u + 0.5, mc.field_71439_g.field_70161_v);

                double multiplyX = 1;
                double multiplyZ = 1;

                String selectedMode = mode.getValue();

                if (selectedMode.equalsIgnoreCase(Strings[5])) multiplyX = 1.4;
                else if (selectedMode.equalsIgnoreCase(Strings[6])) multiplyX = 1.5;

                if (selectedMode.equalsIgnoreCase(Strings[7])) multiplyZ = 1.4;
                else if (selectedMode.equalsIgnoreCase(Strings[8])) multiplyZ = 1.5;

                mc.field_71439_g.field_70159_w *= multiplyX;
                mc.field_71439_g.field_70179_y *= multiplyZ;
            }

            if (BlockUtil.getBlock(playerPos.func_177977_b()) instanceof BlockStairs) {
                mc.field_71439_g.field_70159_w *= 1.3;
                mc.field_71439_g.field_70179_y *= 1.3;
            }
        }
    }

    @Override
    public String getTag() {
        return mode.getValue();
    }

    private static String[] Strings;
    private static String[] parts;
    private static String[] commandStrings;
    private static String[] commandParts;
    static {
        verifyChecksum();
        // Encrypted string data is carried in the class's source file attribute
        String[] params = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        parts = params;
        Strings = new String[9];

        initStrings();

        verifyCommandChecksum();
        commandParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        commandStrings = new String[8];

        initCommandStrings();
    }

    // Each entry is decoded from a pair of parts, which are cleared afterwards
    private static void initStrings() {
        Strings[0] = decodeNumeric(parts[0], parts[1]);
        parts[0] = parts[1] = null;
        Strings[1] = decodeNumeric(parts[2], parts[3]);
        parts[2] = parts[3] = null;
        Strings[2] = xorDecode(parts[4], parts[5]);
        parts[4] = parts[5] = null;
        Strings[3] = decodeNumeric(parts[6], parts[7]);
        parts[6] = parts[7] = null;
        Strings[4] = decodeShifted(parts[8], parts[9]);
        parts[8] = parts[9] = null;
        Strings[5] = decodeByKeySum(parts[10], parts[11]);
        parts[10] = parts[11] = null;
        Strings[6] = decodeShifted(parts[12], parts[13]);
        parts[12] = parts[13] = null;
        Strings[7] = decodeNumeric(parts[14], parts[15]);
        parts[14] = parts[15] = null;
        Strings[8] = decodeByKeySum(parts[16], parts[17]);
        parts[16] = parts[17] = null;
    }

    private static void initCommandStrings() {
        commandStrings[0] = decodeByKeySum(commandParts[0], commandParts[1]);
        commandParts[0] = commandParts[1] = null;
        commandStrings[1] = xorDecode(commandParts[2], commandParts[3]);
        commandParts[2] = commandParts[3] = null;
        commandStrings[2] = decodeShifted(commandParts[4], commandParts[5]);
        commandParts[4] = commandParts[5] = null;
        commandStrings[3] = xorDecode(commandParts[6], commandParts[7]);
        commandParts[6] = commandParts[7] = null;
        commandStrings[4] = decodeNumeric(commandParts[8], commandParts[9]);
        commandParts[8] = commandParts[9] = null;
        commandStrings[5] = xorDecode(commandParts[10], commandParts[11]);
        commandParts[10] = commandParts[11] = null;
        commandStrings[6] = decodeByKeySum(commandParts[12], commandParts[13]);
        commandParts[12] = commandParts[13] = null;
        commandStrings[7] = decodeNumeric(commandParts[14], commandParts[15]);
        commandParts[14] = commandParts[15] = null;
    }

    private static String xorDecode(String encrypted, String key) {
        char[] keys = key.toCharArray();

        StringBuilder decryptedMessage = new StringBuilder();

        for (int i = 0; i < encrypted.length(); i++) {
            decryptedMessage.append((char) (encrypted.charAt(i) ^ keys[i % keys.length]));
        }

        return decryptedMessage.toString();
    }

    // Shifts every char down, then reads ';'-separated numbers offset by the key's char sum
    private static String decodeNumeric(String input, String key) {
        if (input.isEmpty()) return "";

        int keySum = 0;
        for (char c : key.toCharArray())
            keySum += c;

        int shift = 0x30e5 ^ 0x5c;

        StringBuilder decodedChars = new StringBuilder();
        for (char c : input.toCharArray())
            decodedChars.append((char) (c - shift));

        StringBuilder result = new StringBuilder();
        for (String s : decodedChars.toString().split(";"))
            result.append((char) (Integer.parseInt(s) - keySum));

        return result.toString();
    }

    // Shifts every char down by a constant plus the key's UTF-8 length, then reverses
    private static String decodeShifted(String input, String key) {
        StringBuilder result = new StringBuilder();
        int baseShift = 50067;

        for (char c : input.toCharArray()) {
            try {
                int decodedChar = c - baseShift - key.getBytes("UTF-8").length;
                result.append((char) decodedChar);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return result.reverse().toString();
    }

    private static String decodeByKeySum(String input, String key) {
        long sum = 0;
        for (char c : key.toCharArray())
            sum += c;
        sum += key.length();

        StringBuilder result = new StringBuilder();
        for (char c : input.toCharArray())
            result.append((char) (int) (c - sum - key.length()));

        return result.toString();
    }

    // Compares the MD5 of a class file with a fixed hash; a mismatch aborts class initialization
    private static void verifyChecksum() {
        String fileChecksum = "8C3A7EF65D98612E788A489CCD525675";
        try {
            try {
                InputStream input = ModuleIntegrityTarget.class.getResourceAsStream("/" + ModuleIntegrityTarget.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest complete = MessageDigest.getInstance("MD5");
                int numRead;
                do {
                    numRead = input.read(buffer);
                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);
                input.close();
                byte[] bytes = complete.digest();
                String checkSum = DatatypeConverter.printHexBinary(bytes);
                if (!checkSum.equals(fileChecksum)) {
                    throw new Throwable("0.7935001");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void verifyCommandChecksum() {
        String fileChecksum = "60B4920B8F6838132EFDFC81AE9253E8";
        try {
            try {
                InputStream input = CommandIntegrityTarget.class.getResourceAsStream("/" + CommandIntegrityTarget.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest complete = MessageDigest.getInstance("MD5");
                int numRead;
                do {
                    numRead = input.read(buffer);
                    if (numRead > 0) {
                        complete.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);
                input.close();
                byte[] bytes = complete.digest();
                String checkSum = DatatypeConverter.printHexBinary(bytes);
                if (!checkSum.equals(fileChecksum)) {
                    throw new Throwable("0.86945426");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
