package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class AutoClickerCommand extends Command {

    private static String[] fileNameParts;
    private static String[] strings;

    static {
        verifyCommandChecksum();
        fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[17];
        initStrings();
    }

    final AutoClicker autoClicker;

    AutoClickerCommand(AutoClicker autoClicker, String name, String[] aliases) {
        super(name, aliases);
        this.autoClicker = autoClicker;
    }

    @Override
    public void execute(String[] args) {

        if (args.length > 1) {
            if (args[1].equalsIgnoreCase(strings[0])) {
                if (args.length > 2) {
                    try {
                        int maxCps = Integer.parseInt(args[2]);
                        if (maxCps <= 20) {
                            if (maxCps < 1) {
                                sendMessage(strings[1]);
                                return;
                            }
                            if (autoClicker.getMinCps(autoClicker).getValue() > maxCps) {
                                sendMessage(strings[2]);
                                return;
                            }
                            autoClicker.getMaxCps(autoClicker).setValue(maxCps);
                            autoClicker.setDelay(autoClicker, autoClicker.getMinCps(autoClicker).getValue(), autoClicker.getMaxCps(autoClicker).getValue());
                            sendMessage(strings[3] + maxCps + strings[4]);
                            mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[5]), 1.0F));
                        } else
                            sendMessage(strings[6]);
                    } catch (NumberFormatException ignored) {
                        chatSyntaxError();
                    }
                } else sendUsage(strings[7]);
                return;
            } else if (args[1].equalsIgnoreCase(strings[8])) {
                if (args.length > 2) {
                    try {
                        int minCps = Integer.parseInt(args[2]);
                        if (minCps <= 20) {
                            if (minCps < 1) {
                                sendMessage(strings[9]);
                                return;
                            }
                            if (autoClicker.getMaxCps(autoClicker).getValue() < minCps) {
                                sendMessage(strings[10]);
                                return;
                            }
                            autoClicker.getMinCps(autoClicker).setValue(minCps);
                            autoClicker.setDelay(autoClicker, autoClicker.getMinCps(autoClicker).getValue(), autoClicker.getMaxCps(autoClicker).getValue());
                            sendMessage(strings[11] + minCps + strings[12]);
                            mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[13]), 1.0F));
                        } else
                            sendMessage(strings[14]);
                    } catch (NumberFormatException ignored) {
                        chatSyntaxError();
                    }
                } else sendUsage(strings[15]);
                return;
            }
        }

        sendUsage(strings[16]);
    }

    // The encoded strings are read from the class file's source file name.
    private static void initStrings() {
        strings[0] = xorDecode(fileNameParts[0], fileNameParts[1]);
        strings[1] = decodeNumeric(fileNameParts[2], fileNameParts[3]);
        strings[2] = decodeStringReverse(fileNameParts[4], fileNameParts[5]);
        strings[3] = xorDecode(fileNameParts[6], fileNameParts[7]);
        strings[4] = decodeStringReverse(fileNameParts[8], fileNameParts[9]);
        strings[5] = decodeStringReverse(fileNameParts[10], fileNameParts[11]);
        strings[6] = decodeStringReverse(fileNameParts[12], fileNameParts[13]);
        strings[7] = decodeNumeric(fileNameParts[14], fileNameParts[15]);
        strings[8] = decodeNumeric(fileNameParts[16], fileNameParts[17]);
        strings[9] = decodeStringReverse(fileNameParts[18], fileNameParts[19]);
        strings[10] = xorDecode(fileNameParts[20], fileNameParts[21]);
        strings[11] = xorDecode(fileNameParts[22], fileNameParts[23]);
        strings[12] = decodeStringReverse(fileNameParts[24], fileNameParts[25]);
        strings[13] = decodeStringReverse(fileNameParts[26], fileNameParts[27]);
        strings[14] = xorDecode(fileNameParts[28], fileNameParts[29]);
        strings[15] = xorDecode(fileNameParts[30], fileNameParts[31]);
        strings[16] = decodeOffset(fileNameParts[32], fileNameParts[33]);
    }

    private static String decodeNumeric(String input, String seed) {
        if (input.isEmpty()) return "";
        int key = 0;
        for (char o : seed.toCharArray()) key += o;
        StringBuilder encoded = new StringBuilder();
        for (char currentChar : input.toCharArray()) {
            char encodedChar = (char) (currentChar - 12473);
            encoded.append(encodedChar);
        }
        StringBuilder decoded = new StringBuilder();
        for (String partToDecode : encoded.toString().split(";")) {
            char decodedChar = (char) (Integer.parseInt(partToDecode) - key);
            decoded.append(decodedChar);
        }
        return decoded.toString();
    }

    private static String xorDecode(String text, String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder decrypted = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char currentChar = text.charAt(i);
            char decryptedChar = (char) (currentChar ^ keyChars[i % keyChars.length]);
            decrypted.append(decryptedChar);
        }
        return decrypted.toString();
    }

    private static String decodeStringReverse(String input, String seed) {
        StringBuilder decoded = new StringBuilder();
        for (char currentChar : input.toCharArray()) {
            try {
                char decodedChar = (char) (currentChar - 50067 - seed.getBytes("UTF-8").length);
                decoded.append(decodedChar);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return decoded.reverse().toString();
    }

    private static String decodeOffset(String input, String key) {
        long offset = 0;
        for (char keyPart : key.toCharArray()) {
            offset += keyPart;
        }
        offset += key.length();
        StringBuilder decoded = new StringBuilder();
        for (char encodedChar : input.toCharArray()) {
            char decodedChar = (char) (encodedChar - offset - key.length());
            decoded.append(decodedChar);
        }
        return decoded.toString();
    }

    // Fails with a throwable when the class file's MD5 does not match the expected one.
    private static void verifyCommandChecksum() {
        try {
            try {
                InputStream stream = CommandChecksum.class.getResourceAsStream("/" + CommandChecksum.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int bytesRead;
                do {
                    bytesRead = stream.read(buffer);
                    if (bytesRead > 0) {
                        digest.update(buffer, 0, bytesRead);
                    }
                } while (bytesRead != -1);
                stream.close();
                String hash = javax.xml.bind.DatatypeConverter.printHexBinary(digest.digest());
                if (!hash.equals("0E74053B0E327763D2AA831F77C53FD4")) {
                    throw new Throwable("0.79304415");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
