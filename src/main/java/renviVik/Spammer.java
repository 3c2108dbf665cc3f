package renviVik;

import java.io.UnsupportedEncodingException;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "Spammer", description = "Spams the chat.", category = Category.MISC)
public class Spammer extends Module {

    private final IntRangeSetting delay = new IntRangeSetting(stringTable[0], 60, 5, 150);
    private final ValueException message = new ValueException(stringTable[1], stringTable[2]);

    private final Counter timer = new Counter();

    public Spammer() {
        Client.instance.commandManager.register(new Command(stringTable[3], null) {

            @Override
            public void execute(String[] args) {
                if (args.length > 1) {
                    if (args[1].equalsIgnoreCase(commandStrings[0])) {
                        if (args.length > 2) {
                            try {
                                int newDelay = Integer.parseInt(args[2]);
                                getDelay(Spammer.this).setValue(newDelay);
                                sendMessage(commandStrings[1] + newDelay + commandStrings[2]);
                                mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[3]), 1.0F));
                                return;
                            } catch (NumberFormatException e) {
                                chatSyntaxError();
                            }
                        }
                        sendUsage(commandStrings[4]);
                        return;
                    }

                    if (args[1].equalsIgnoreCase(commandStrings[5])) {
                        if (args.length > 2) {
                            String newMessage = StringDecoder.joinFrom(args, 2);
                            getMessage(Spammer.this).setValue(newMessage);
                            sendMessage(commandStrings[6] + newMessage + commandStrings[7]);
                            mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[8]), 1.0F));
                        } else {
                            sendUsage(commandStrings[9]);
                        }
                        return;
                    }
                }

                sendUsage(commandStrings[10]);
            }

            private static String[] commandStrings;

            private static String decodeXor(String input, String secretKey) {
                char[] keyChars = secretKey.toCharArray();
                StringBuilder output = new StringBuilder();
                int i = 0;
                while (i < input.length()) {
                    output.append((char)(input.charAt(i) ^ keyChars[i % keyChars.length]));
                    i++;
                }
                return output.toString();
            }

            private static String decodeNumeric(String presentString, String key) {
                if (presentString.isEmpty()) return "";
                int occurance = 0;
                for (char k : key.toCharArray()) {
                    occurance += k;
                }
                StringBuilder dec = new StringBuilder();
                for (char c : presentString.toCharArray()) {
                    dec.append((char)((int)c - 12473));
                }
                StringBuilder finalString = new StringBuilder();
                for (String s : dec.toString().split(";")) {
                    finalString.append((char)(Integer.parseInt(s) - occurance));
                }
                return finalString.toString();
            }

            private static String decodeShifted(String hashedWord, String key) {
                StringBuilder dehashed = new StringBuilder();
                for (char val : hashedWord.toCharArray()) {
                    try {
                        dehashed.append((char) ((int) val - 50067 - key.getBytes("UTF-8").length));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                return dehashed.reverse().toString();
            }

            private static String decodeSum(String hashedWord, String key) {
                long sum = 0L;
                for (char letter : key.toCharArray()) {
                    sum += letter;
                }
                sum += key.length();
                StringBuilder dehashed = new StringBuilder();
                for (char letter : hashedWord.toCharArray()) {
                    dehashed.append((char) ((int) letter - sum - key.length()));
                }
                return dehashed.toString();
            }

            private static String[] commandParts;

            private static void initCommandStrings() {
                commandStrings[0] = decodeSum(commandParts[0], commandParts[1]);
                commandStrings[1] = decodeNumeric(commandParts[2], commandParts[3]);
                commandStrings[2] = decodeNumeric(commandParts[4], commandParts[5]);
                commandStrings[3] = decodeNumeric(commandParts[6], commandParts[7]);
                commandStrings[4] = decodeSum(commandParts[8], commandParts[9]);
                commandStrings[5] = decodeNumeric(commandParts[10], commandParts[11]);
                commandStrings[6] = decodeSum(commandParts[12], commandParts[13]);
                commandStrings[7] = decodeShifted(commandParts[14], commandParts[15]);
                commandStrings[8] = decodeXor(commandParts[16], commandParts[17]);
                commandStrings[9] = decodeNumeric(commandParts[18], commandParts[19]);
                commandStrings[10] = decodeXor(commandParts[20], commandParts[21]);
            }

            static {
                // The encoded strings and their keys are stored in the class's source file name
                commandParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
                commandStrings = new String[11];
                initCommandStrings();
            }
        });
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!this.isEnabled()) return;
        this.timer.increment();
        if (this.timer.isAtLeast(this.delay.getValue())) {
            ChatMessages.sendChat(this.message.getValue() + stringTable[4] + RandomUtil.getRandom().nextInt(50));
            this.timer.reset();
        }
    }

    static IntRangeSetting getDelay(Spammer instance) {
        return instance.delay;
    }

    static ValueException getMessage(Spammer instance) {
        return instance.message;
    }


    private static String[] stringTable;

    private static String decodeNumeric(String presentString, String key) {
        if (presentString.isEmpty()) return "";
        int occurance = 0;
        for (char k : key.toCharArray()) {
            occurance += k;
        }
        StringBuilder dec = new StringBuilder();
        for (char c : presentString.toCharArray()) {
            dec.append((char)((int)c - 12473));
        }
        StringBuilder finalString = new StringBuilder();
        for (String s : dec.toString().split(";")) {
            finalString.append((char)(Integer.parseInt(s) - occurance));
        }
        return finalString.toString();
    }

    private static String decodeShifted(String hashedWord, String key) {
        StringBuilder dehashed = new StringBuilder();
        for (char val : hashedWord.toCharArray()) {
            try {
                dehashed.append((char) ((int) val - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return dehashed.reverse().toString();
    }

    private static String[] fileParts;

    private static void initStrings() {
        stringTable[0] = decodeShifted(fileParts[0], fileParts[1]);
        stringTable[1] = decodeShifted(fileParts[2], fileParts[3]);
        stringTable[2] = decodeNumeric(fileParts[4], fileParts[5]);
        stringTable[3] = decodeNumeric(fileParts[6], fileParts[7]);
        stringTable[4] = decodeNumeric(fileParts[8], fileParts[9]);
    }

    static {
        // The encoded strings and their keys are stored in the class's source file name
        fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        stringTable = new String[5];
        initStrings();
    }
}
