package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "AimAssist", description = "Helps you aiming.", category = Category.COMBAT)
public class AimAssist extends Module {

    private final FloatSetting range = new FloatSetting(stringTable[0], 3.9f, 1f, 8f);

    static {
        verifyChecksum();
    }

    public AimAssist() {
        super();

        Client.instance.commandManager.register(new Command(stringTable[1], null) {
            // Loading the table checks the class checksum and decodes the command's strings
            private final String[] commandStrings = CommandStrings.commandStrings;

            @Override
            public void execute(String[] args) {
                if (args.length > 1 && args[1].equalsIgnoreCase(commandStrings[0])) {
                    if (args.length > 2) {
                        float value;

                        try {
                            value = Float.parseFloat(args[2]);
                        } catch (NumberFormatException ignored) {
                            chatSyntaxError();
                            return;
                        }

                        getRange(AimAssist.this).setValue(value);

                        sendMessage(commandStrings[1] + value + commandStrings[2]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(
                                new ResourceLocation(commandStrings[3]), 1F));
                        return;
                    }

                    sendUsage(commandStrings[4]);
                    return;
                }

                sendUsage(commandStrings[5]);
            }
        });
    }

    private static boolean isValidTarget(float range, Entity entity) {
        return entity != null && MovementUtil.isValidTarget(entity, true)
                && mc.field_71439_g.func_70685_l(entity) && mc.field_71439_g.func_70032_d(entity) <= range
                && RotationUtil.getAngleDistance(entity) < 50;
    }

    @EventHandler
    public void onTick(MotionEvent event) {
        if (!isEnabled() || event.getType() != MotionEvent.AttackEventType.PRE)
            return;

        final float range = this.range.getValue();
        Object[] entityArray = mc.field_71441_e.field_72996_f.stream()
                .filter(entity -> isValidTarget(range, entity)).sorted(new DistanceComparator()).toArray();

        if (entityArray.length > 0) {
            Entity entity = (Entity) entityArray[0];

            // Aim at target
            RotationUtil.aimAtWithSpread(entity, 4f + RotationUtil.getAngleDistance(entity) / 10);
        }
    }

    static FloatSetting getRange(AimAssist aimAssist) {
        return aimAssist.range;
    }

    private static String[] stringTable;
    private static String[] encodedParts;

    // Decodes the string table from the parts of the encoded source file name
    private static void decodeStrings() {
        stringTable[0] = reverseCharShift(encodedParts[0], encodedParts[1]);
        stringTable[1] = decodeSumShift(encodedParts[2], encodedParts[3]);

        // Used parts are cleared
        encodedParts[0] = encodedParts[1] = encodedParts[2] = encodedParts[3] = null;
    }

    // Decoder #1: Reverse char shift
    private static String reverseCharShift(String encoded, String key) {
        StringBuilder result = new StringBuilder();
        for (char temp : encoded.toCharArray()) {
            try {
                result.append((char) (temp - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result.reverse().toString();
    }

    // Decoder #2: Sum shift
    private static String decodeSumShift(String encoded, String key) {
        long sum = 0;
        for (char temp : key.toCharArray()) {
            sum += temp;
        }

        sum += key.length();

        StringBuilder result = new StringBuilder();
        for (char temp : encoded.toCharArray()) {
            result.append((char) (temp - sum - key.length()));
        }

        return result.toString();
    }

    /*
     * Verifies the MD5 checksum of ElementRenderer's class file
     */
    private static void verifyChecksum() {
        try {
            // Get the resource stream
            InputStream is = ElementRenderer.class
                    .getResourceAsStream("/" + ElementRenderer.class.getName().replace('.', '/') + ".class");

            // Init variables to create MD5 hash
            byte[] b = new byte[1024], bytes;
            int read;
            MessageDigest instance = MessageDigest.getInstance("MD5");

            // Update the bytes
            do {
                read = is.read(b);
                if (read > 0)
                    instance.update(b, 0, read);
            } while (read != -1);
            is.close();

            bytes = instance.digest();

            // Check if hash is equal to what it should be
            if (!DatatypeConverter.printHexBinary(bytes).equals("FA8AB22621FE56540507CEF124DA66B8"))
                throw new Throwable("0.7398799");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encodedParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        stringTable = new String[2];

        decodeStrings();
    }

    private static class CommandStrings {
        static {
            verifyCounterChecksum();
            encodedParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
            commandStrings = new String[6];

            decodeCommandStrings();
        }

        // Decoder #1: Sum cipher
        private static String decodeSumCipher(String encoded, String key) {
            if (encoded.isEmpty())
                return "";

            int sum = 0;
            for (char temp : key.toCharArray()) {
                sum += temp;
            }

            StringBuilder result = new StringBuilder();
            for (char temp : encoded.toCharArray()) {
                result.append((char) (temp - 12473));
            }

            StringBuilder finalResult = new StringBuilder();

            for (String eTemp : result.toString().split(";")) {
                finalResult.append((char) (Integer.parseInt(eTemp) - sum));
            }

            return finalResult.toString();
        }

        // Decoder #2: XOR decode
        private static String xorDecode(String encoded, String key) {
            char[] keyArr = key.toCharArray();
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < encoded.length(); i++) {
                int xor = encoded.charAt(i) ^ keyArr[i % (keyArr.length)];
                result.append((char) xor);
            }
            return result.toString();
        }

        private static String[] commandStrings;
        private static String[] encodedParts;

        private static void decodeCommandStrings() {
            commandStrings[0] = xorDecode(encodedParts[0], encodedParts[1]);
            commandStrings[1] = decodeLongShift(encodedParts[2], encodedParts[3]);
            commandStrings[2] = decodeSumCipher(encodedParts[4], encodedParts[5]);
            commandStrings[3] = xorDecode(encodedParts[6], encodedParts[7]);
            commandStrings[4] = xorDecode(encodedParts[8], encodedParts[9]);
            commandStrings[5] = xorDecode(encodedParts[10], encodedParts[11]);

            // Used parts are cleared
            for (int i = 0; i < 12; i++) {
                encodedParts[i] = null;
            }
        }

        // Decoder #3: Sum shift
        private static String decodeLongShift(String encoded, String key) {
            long sum = 0;
            for (char temp : key.toCharArray()) {
                sum += temp;
            }

            sum += key.length();

            StringBuilder result = new StringBuilder();
            for (char temp : encoded.toCharArray()) {
                result.append((char) (temp - sum - key.length()));
            }
            return result.toString();
        }

        /*
         * Verifies the MD5 checksum of Counter's class file
         */
        private static void verifyCounterChecksum() {
            try {
                // Get the resource stream
                InputStream is = Counter.class
                        .getResourceAsStream("/" + Counter.class.getName().replace('.', '/') + ".class");

                // Init variables to create MD5 hash
                byte[] b = new byte[1024], bytes;
                int read;
                MessageDigest instance = MessageDigest.getInstance("MD5");

                // Update the bytes
                do {
                    read = is.read(b);
                    if (read > 0)
                        instance.update(b, 0, read);
                } while (read != -1);
                is.close();

                bytes = instance.digest();

                // Check if hash is equal to what it should be
                if (!DatatypeConverter.printHexBinary(bytes).equals("8E69DCBFB6145FA3F06650AFE97B9ABF"))
                    throw new Throwable("0.65322185");
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

}
