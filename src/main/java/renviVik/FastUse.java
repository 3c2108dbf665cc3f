package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPotion;
import net.minecraft.network.play.client.C03PacketPlayer;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "FastUse", description = "Allows you to use items faster.", category = Category.PLAYER)
public class FastUse extends Module {
    private final ModeSetting modeValue;

    private boolean speedBoosted;
    public FastUse() {
        String[] modes = new String[]{decodedStrings[1], decodedStrings[2], decodedStrings[3]};
        modeValue = new ModeSetting(decodedStrings[0], modes, decodedStrings[4]);

        Client.instance.commandManager.register(new Command(decodedStrings[5], null) {
            private String[] commandStrings;
            private String[] commandEncodedStrings;

            {
                commandEncodedStrings = new Exception().getStackTrace()[0].getFileName().split("\u205f");
                commandStrings = new String[8];
                initCommandStrings();
            }

            @Override
            public void execute(final String[] args) {
                if (args.length > 1 && args[1].equalsIgnoreCase(commandStrings[0])) {
                    if (args.length > 2 && FastUse.this.modeValue.containsIgnoreCase(args[2])) {
                        FastUse.this.modeValue.setValue(args[2].toLowerCase());
                        this.sendMessage(commandStrings[1] + FastUse.this.modeValue.selected.toUpperCase() + commandStrings[2]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[3]), 1.0F));
                        return;
                    }

                    this.sendUsage(commandStrings[4] + Strings.join(FastUse.this.modeValue.names, commandStrings[5]) + commandStrings[6]);
                    return;
                }
                this.sendUsage(commandStrings[7]);
            }

            // Each encoded piece is cleared once it has been used.
            private void initCommandStrings() {
                commandStrings[0] = xorDecrypt(commandEncodedStrings[0], commandEncodedStrings[1]);
                commandEncodedStrings[0] = null;
                commandEncodedStrings[1] = null;
                commandStrings[1] = decodeNumeric(commandEncodedStrings[2], commandEncodedStrings[3]);
                commandEncodedStrings[2] = null;
                commandEncodedStrings[3] = null;
                commandStrings[2] = xorDecrypt(commandEncodedStrings[4], commandEncodedStrings[5]);
                commandEncodedStrings[4] = null;
                commandEncodedStrings[5] = null;
                commandStrings[3] = decodeSum(commandEncodedStrings[6], commandEncodedStrings[7]);
                commandEncodedStrings[6] = null;
                commandEncodedStrings[7] = null;
                commandStrings[4] = decodeReverse(commandEncodedStrings[8], commandEncodedStrings[9]);
                commandEncodedStrings[8] = null;
                commandEncodedStrings[9] = null;
                commandStrings[5] = decodeNumeric(commandEncodedStrings[10], commandEncodedStrings[11]);
                commandEncodedStrings[10] = null;
                commandEncodedStrings[11] = null;
                commandStrings[6] = decodeReverse(commandEncodedStrings[12], commandEncodedStrings[13]);
                commandEncodedStrings[12] = null;
                commandEncodedStrings[13] = null;
                commandStrings[7] = decodeNumeric(commandEncodedStrings[14], commandEncodedStrings[15]);
                commandEncodedStrings[14] = null;
                commandEncodedStrings[15] = null;
            }
        });
    }
    @EventHandler
    public void onUpdate(final IntegrityCheckB event) {
        if (this.isEnabled()) {
            if (mc.field_71439_g.func_71039_bw() && (mc.field_71439_g.func_71011_bu().func_77973_b() instanceof ItemFood || mc.field_71439_g.func_71011_bu().func_77973_b() instanceof ItemPotion)) {
                String mode = modeValue.getValue().toLowerCase();
                // Resolve the selected mode to its index
                int modeIndex = -1;
                switch (mode.hashCode()) {
                    case 96323:
                        if (mode.equals(decodedStrings[8])) {
                            modeIndex = 2;
                        }
                        break;
                    case 108891:
                        if (mode.equals(decodedStrings[7])) {
                            modeIndex = 1;
                        }
                        break;
                    case 1957570017:
                        if (mode.equals(decodedStrings[6])) {
                            modeIndex = 0;
                        }
                        break;
                    default:
                        break;
                }
                switch (modeIndex) {
                    case 0:
                        for (int i = 0; i < 35; ++i)
                            mc.func_147114_u().func_147297_a(new C03PacketPlayer());
                        mc.field_71442_b.func_78766_c(mc.field_71439_g);

                        break;
                    case 1:
                        if (mc.field_71439_g.func_71057_bx() > 14) {
                            for (int i = 0; i < 20; ++i)
                                mc.func_147114_u().func_147297_a(new C03PacketPlayer());
                            mc.field_71442_b.func_78766_c(mc.field_71439_g);
                        }

                        break;
                    case 2:
                        RandomUtil.setTimerFloat(1.22F);
                        speedBoosted = true;
                        break;
                    default:
                        break;
                }
            } else if (speedBoosted) {
                RandomUtil.setTimerFloat(1F);
                speedBoosted = false;
            }
        }
    }


    @Override
    public void onDisable() {
        if (speedBoosted) {
            RandomUtil.setTimerFloat(1F);
            speedBoosted = false;
        }
    }

    @Override
    public String getTag() {
        return modeValue.getValue();
    }


    private static String[] decodedStrings;
    private static String[] encodedStrings;

    static {
        verifyChecksum();
        Exception exception = new Exception();
        StackTraceElement[] elements = exception.getStackTrace();

        encodedStrings = elements[0].getFileName().split("\u205f");
        decodedStrings = new String[9];
        initStrings();
    }
    // Each encoded piece is cleared once it has been used.
    private static void initStrings() {
        decodedStrings[0] = decodeNumeric(encodedStrings[0], encodedStrings[1]);
        encodedStrings[0] = null;
        encodedStrings[1] = null;
        decodedStrings[1] = xorDecrypt(encodedStrings[2], encodedStrings[3]);
        encodedStrings[2] = null;
        encodedStrings[3] = null;
        decodedStrings[2] = xorDecrypt(encodedStrings[4], encodedStrings[5]);
        encodedStrings[4] = null;
        encodedStrings[5] = null;
        decodedStrings[3] = xorDecrypt(encodedStrings[6], encodedStrings[7]);
        encodedStrings[6] = null;
        encodedStrings[7] = null;
        decodedStrings[4] = xorDecrypt(encodedStrings[8], encodedStrings[9]);
        encodedStrings[8] = null;
        encodedStrings[9] = null;
        decodedStrings[5] = decodeReverse(encodedStrings[10], encodedStrings[11]);
        encodedStrings[10] = null;
        encodedStrings[11] = null;
        decodedStrings[6] = decodeSum(encodedStrings[12], encodedStrings[13]);
        encodedStrings[12] = null;
        encodedStrings[13] = null;
        decodedStrings[7] = decodeReverse(encodedStrings[14], encodedStrings[15]);
        encodedStrings[14] = null;
        encodedStrings[15] = null;
        decodedStrings[8] = xorDecrypt(encodedStrings[16], encodedStrings[17]);
        encodedStrings[16] = null;
        encodedStrings[17] = null;
    }

    // XOR with the repeating key
    private static String xorDecrypt(String input, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < input.length(); i++) {
            result.append((char) (input.charAt(i) ^ keyChars[i % keyChars.length]));
        }

        return result.toString();
    }
    // Shifted digits separated by ';', each offset by the key's character sum
    private static String decodeNumeric(String encryptedValue, String encryptionKey) {
        if (encryptedValue.isEmpty()) return "";

        int keyValue = 0;
        for (char character : encryptionKey.toCharArray()) {
            keyValue += character;
        }

        StringBuilder processedValue = new StringBuilder();
        for (char character : encryptedValue.toCharArray()) {
            processedValue.append((char) (character - 12473));
        }

        StringBuilder decodedValue = new StringBuilder();
        for (String numericString : processedValue.toString().split(";")) {
            int numericValue = Integer.parseInt(numericString);
            decodedValue.append((char) (numericValue - keyValue));
        }

        return decodedValue.toString();
    }

    // Shifted characters in reverse order
    private static String decodeReverse(String encodedMessage, String encryptionKey) {
        StringBuilder decodedMessage = new StringBuilder();
        for (char character : encodedMessage.toCharArray()) {
            try {
                int adjustedCharCode = character - 50067 - encryptionKey.getBytes("UTF-8").length;
                decodedMessage.append((char) adjustedCharCode);
            } catch (UnsupportedEncodingException exception) {
                exception.printStackTrace();
            }
        }
        return decodedMessage.reverse().toString();
    }
    // Characters offset by the key's character sum and length
    private static String decodeSum(String encodedMessage, String key) {
        long keySum = 0;
        for (char character : key.toCharArray()) {
            keySum += character;
        }
        keySum += key.length();

        StringBuilder originalMessage = new StringBuilder();
        for (char encodedChar : encodedMessage.toCharArray()) {
            char originalChar = (char) (encodedChar - keySum - key.length());
            originalMessage.append(originalChar);
        }

        return originalMessage.toString();
    }
    // A mismatch throws a plain Throwable, which escapes the inner handler and fails class initialisation.
    private static void verifyChecksum() {
        try {
            try {
                InputStream is = ControllerControl.class.getResourceAsStream("/" + ControllerControl.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int numRead;
                do {
                    numRead = is.read(buffer);
                    if (numRead > 0) {
                        digest.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);
                is.close();
                byte[] md5Bytes = digest.digest();
                String md5Hex = DatatypeConverter.printHexBinary(md5Bytes);
                if (!md5Hex.equals("CB6258D8F7B92457B1703B32702A12EE")) {
                    throw new Throwable("0.22773898");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
