package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.network.play.client.C01PacketChatMessage;

@ModuleInfo(name = "AtAllProvider", category = Category.MISC, displayName = "Att All Provider")
public class AtAllProvider extends Module {


    private final IntRangeSetting delaySetting = new IntRangeSetting(decodedStrings[0], 500, 0, 20000);

    private final LinkedBlockingQueue<String> messageQueue = new LinkedBlockingQueue<>();

    private final ElapsedTimer limiter = new ElapsedTimer();

    @Override
    public void reset() {
        synchronized (messageQueue) {
            messageQueue.clear();
        }

        super.reset();
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!isEnabled() || messageQueue.isEmpty()) {
            return;
        }

        if (!limiter.hasElapsed(delaySetting.getValue())) {
            return;
        }

        try {
            synchronized (messageQueue) {
                ChatMessages.sendChat(messageQueue.take());
                limiter.reset();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @EventHandler
    public void onPacket(PacketHolder event) {
        if (event.getPacket() instanceof C01PacketChatMessage) {
            C01PacketChatMessage packet = (C01PacketChatMessage) event.getPacket();

            String message = packet.func_149439_c();
            if (message.contains(decodedStrings[1])) {
                synchronized (messageQueue) {
                    for (NetworkPlayerInfo playerInfo : mc.func_147114_u().func_175106_d()) {
                        String playerName = playerInfo.func_178845_a().getName();
                        if (playerName.equals(mc.field_71439_g.func_70005_c_())) {
                            continue;
                        }

                        messageQueue.add(message.replace(decodedStrings[2], playerName));
                    }
                }

                // We don't want to send the message with @all as we send every message on its own
                event.setCancelled(true);
            }
        }
    }

    /**
     * This is where we store all decrypted strings
     */
    private static String[] decodedStrings = new String[3];

    /**
     * Encoded strings and their keys, taken from the source file name
     */
    private static String[] encodedParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

    /**
     * Decrypts all {@link #decodedStrings strings}
     */
    private static void initStrings() {
        String encoded = encodedParts[0];
        encodedParts[0] = null;
        String key = encodedParts[1];
        encodedParts[1] = null;
        decodedStrings[0] = xorDecode(encoded, key);
        String encoded1 = encodedParts[2];
        encodedParts[2] = null;
        String key1 = encodedParts[3];
        encodedParts[3] = null;
        decodedStrings[1] = sumDecode(encoded1, key1);
        String encoded2 = encodedParts[4];
        encodedParts[4] = null;
        String key2 = encodedParts[5];
        encodedParts[5] = null;
        decodedStrings[2] = shiftDecode(encoded2, key2);
    }

    /**
     * @param encoded Encoded string via XOR encryption
     * @param key     XOR encryption key
     * @return Decrypted string
     */
    private static String xorDecode(String encoded, String key) {
        char[] keyArray = key.toCharArray();
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < encoded.length(); i++) {
            builder.append((char) (encoded.charAt(i) ^ keyArray[i % keyArray.length]));
        }

        return builder.toString();
    }

    /**
     * @param encoded Reversed string whose chars are shifted by a fixed offset and the key's UTF-8 length
     * @param key     Key to decode the string
     * @return Decoded string
     */
    private static String shiftDecode(String encoded, String key) {
        StringBuilder builder = new StringBuilder();

        for (char c : encoded.toCharArray()) {
            try {
                builder.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return builder.reverse().toString();
    }

    /**
     * @param encoded String whose chars are shifted by an offset derived from the sum of the key's chars
     * @param key     Key to decode the string
     * @return Decoded string
     */
    private static String sumDecode(String encoded, String key) {
        long sum = 0;

        for (char c : key.toCharArray()) {
            sum += (long) c;
        }

        sum += (long) key.length();

        StringBuilder builder = new StringBuilder();

        for (char c : encoded.toCharArray()) {
            builder.append((char) ((int) c - sum - (long) key.length()));
        }

        return builder.toString();
    }

    static {
        verifyTextInputScreenDigest();
        initStrings();
    }

    /**
     * Compares the MD5 digest of the TextInputScreen class file with the expected one
     */
    private static void verifyTextInputScreenDigest() {
        try {
            try {
                int read;
                InputStream is = TextInputScreen.class.getResourceAsStream("/" + TextInputScreen.class.getName().replace('.', '/') + ".class");
                byte[] buf = new byte[1024];
                MessageDigest md = MessageDigest.getInstance("MD5");
                do {
                    read = is.read(buf);
                    if (read > 0) {
                        md.update(buf, 0, read);
                    }
                } while (read != -1);
                is.close();
                if (!DatatypeConverter.printHexBinary(md.digest()).equals("A2BF5A8F04B74E5482E8CF1982F05C75")) {
                    throw new Throwable("0.21403289");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
