/*
 * Lets the user speed up or slow down timing through a setting that is applied on every
 * IntegrityCheckB event while enabled and reset to 1.0F on disable. A chat command registered in
 * the constructor can change the same setting. When each class first loads, its static block runs
 * an MD5 check on another class's bytecode and then builds its text table from pieces of its own
 * source file name. Because of that order, the check and the text table are both done before any
 * setting, command name or message is read.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "Timer", description = "Changes the speed of basically everything.", category = Category.WORLD)
public class TimerModule2 extends Module {


    /**
     * Built when an instance is created, which is after the static block has filled strings, so
     * strings[0] is already set here.
     */
    private FloatSetting speedValue = new FloatSetting(strings[0], 2f, 0.1f, 10f);

    /**
     * parts holds the split file-name pieces only until decodeStrings has used each pair; strings
     * holds the decoded text for the lifetime of the class.
     */
    private static String[] strings, parts;

    static {
        verifyIntegrity();
        // Takes the source file name from the first stack frame of a new exception and splits it
        // on U+205F; each decoded entry is built from two neighbouring pieces.
        parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[2];
        decodeStrings();

    }

    public TimerModule2() {
        // The command keeps this instance, so its changes go to the same speedValue that onUpdate
        // applies.
        Client.instance.commandManager.register(new TimerCommand(this, strings[1], null));
    }

    static class TimerCommand extends Command {
        final TimerModule2 module;

        private static String[] strings, parts;

        static {
            verifyIntegrity();
            parts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
            strings = new String[7];
            decodeStrings();

        }

        TimerCommand(TimerModule2 module, String name, String[] aliases) {
            super(name, aliases);
            this.module = module;
        }

        @Override
        public void execute(String[] args) {
            // args[1] must match strings[0] ignoring case; any other subcommand or a bare command
            // falls through to the usage message strings[6].
            if (args.length > 1 && args[1].equalsIgnoreCase(strings[0])) {
                if (args.length > 2) {
                    float speed;
                    try {
                        speed = Float.parseFloat(args[2]);
                        // Zero and negative speeds are refused, because the value is later used as
                        // the timer speed; text that does not parse ends in the syntax error
                        // instead.
                        if (speed <= 0) {
                            sendMessage(strings[1]);
                            return;
                        }
                        module.speedValue.setValue(speed);
                        sendMessage(strings[2] + speed + strings[3]);
                        // Plays the sound named by strings[4], passing 1F as the second argument,
                        // only after the new value has been set and reported.
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[4]), 1F));
                    } catch (NumberFormatException numberFormatException) {
                        chatSyntaxError();
                        return;
                    }

                    return;
                }
                sendUsage(strings[5]);
                return;
            }
            sendUsage(strings[6]);
        }

        // Decodes the string table from the segments stored in the source file name
        private static void decodeStrings() {
            // Pieces are used in pairs (text, key), and each pair is nulled once its entry is
            // built; the decoder for each index must stay matched to how that pair was encoded.
            strings[0] = decodeNumbers(parts[0], parts[1]);
            parts[0] = null;
            parts[1] = null;
            strings[1] = decodeSum(parts[2], parts[3]);
            parts[2] = null;
            parts[3] = null;
            strings[2] = decodeSum(parts[4], parts[5]);
            parts[4] = null;
            parts[5] = null;
            strings[3] = decodeChars(parts[6], parts[7]);
            parts[6] = null;
            parts[7] = null;
            strings[4] = decodeSum(parts[8], parts[9]);
            parts[8] = null;
            parts[9] = null;
            strings[5] = decodeNumbers(parts[10], parts[11]);
            parts[10] = null;
            parts[11] = null;
            strings[6] = decodeSum(parts[12], parts[13]);
            parts[12] = null;
            parts[13] = null;
        }

        /**
         * The key enters only as the sum of its chars. For example, a key of "ab" sums to 195, so
         * a number token of 300, after the 12473 shift is removed, becomes char 105. Any token
         * that is not an integer throws NumberFormatException out of the static block.
         */
        private static String decodeNumbers(String str, String pwd) {
            if (str.isEmpty()) {
                return "";
            }
            int sum = 0;
            char[] chars;
            int n = (chars = pwd.toCharArray()).length;
            int k = 0;

            while (k < n) {
                char pwdChar = chars[k];
                sum += pwdChar;

                ++k;
            }

            StringBuilder temp = new StringBuilder();
            n = (chars = str.toCharArray()).length;
            k = 0;

            while (k < n) {
                char key = chars[k];
                temp.append((char) (key - 12473));
                ++k;
            }

            StringBuilder result = new StringBuilder();
            String[] numbers;
            n = (numbers = temp.toString().split(";")).length;
            k = 0;

            while (k < n) {
                String key = numbers[k];
                result.append((char) (Integer.parseInt(key) - sum));
                ++k;
            }

            return result.toString();
        }

        private static String decodeChars(String str, String pwd) {
            StringBuilder temp = new StringBuilder();
            char[] chars;
            int length = (chars = str.toCharArray()).length;

            for (int index = 0; index < length; ++index) {
                char key = chars[index];

                try {
                    // The UTF-8 byte length of the key is recomputed for each char. If the
                    // encoding is not available, that char is dropped rather than stopping the
                    // decode.
                    temp.append((char) (key - 50067 - pwd.getBytes("UTF-8").length));
                } catch (UnsupportedEncodingException encodingException) {
                    encodingException.printStackTrace();
                }
            }

            // The output is reversed, so the last char of the input becomes the first char of the
            // result.
            return temp.reverse().toString();
        }

        private static String decodeSum(String str, String pwd) {
            long sum = 0L;
            char[] chars;
            int length = (chars = pwd.toCharArray()).length;

            int index;
            for (index = 0; index < length; ++index) {
                char ch = chars[index];
                sum += ch;
            }

            // The key's length is added here and subtracted again below. For a key of "ab", that
            // is 195 plus 2 plus 2, so 199 is taken off each char.
            sum += pwd.length();
            StringBuilder temp = new StringBuilder();
            length = (chars = str.toCharArray()).length;

            for (index = 0; index < length; ++index) {
                char key = chars[index];
                temp.append((char) ((int) (((long) key) - sum - pwd.length())));
            }

            return temp.toString();
        }

        // Compares the MD5 of BlockUtil's bytecode with the expected hash
        private static void verifyIntegrity() {
            try {
                try {
                    InputStream inputStream = BlockUtil.class.getResourceAsStream("/" + BlockUtil.class.getName().replace('.', '/') + ".class");
                    byte[] buffer = new byte[1024];
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    int bytesRead;

                    do {
                        bytesRead = inputStream.read(buffer);
                        if (bytesRead > 0) {
                            messageDigest.update(buffer, 0, bytesRead);
                        }
                    } while (bytesRead != -1);

                    inputStream.close();
                    // The digest is printed in uppercase hex, so the expected string must be
                    // uppercase too. A mismatch throws a plain Throwable, which the inner catch
                    // for Exception does not catch.
                    if (!DatatypeConverter.printHexBinary(messageDigest.digest()).equals("D4F56F3F26FCA32DA80A6A3046B6E0B8")) {
                        throw new Throwable("0.20757675");
                    }
                } catch (Exception exception) {
                    // Read errors are only printed and loading goes on. A missing resource ends up
                    // here as well, as a NullPointerException from the read call.
                    exception.printStackTrace();
                }
            } catch (Throwable throwable) {
                // Rethrows the Throwable unchecked. Coming from a static initializer, it is
                // wrapped in ExceptionInInitializerError and the class fails to load.
                throw sneakyThrow(throwable);
            }

        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged and no
            // compile-time checked-exception declaration is needed.
            throw (T) thrown;
        }
    }

    @Override
    public void onDisable() {
        // When mc.field_71439_g is null, the timer is left unchanged.
        if (mc.field_71439_g == null) return;
        RandomUtil.setTimerFloat(1.0F);
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB e) {
        if (!isEnabled()) return;
        // Runs on each IntegrityCheckB event, so any change to the setting takes effect on the
        // next event.
        RandomUtil.setTimerFloat(speedValue.getValue());
    }
    private static String xorDecode(String str, String pwd) {
        char[] cs = pwd.toCharArray();
        StringBuilder result = new StringBuilder();

        for (int index = 0; index < str.length(); ++index) {
            // The key repeats every cs.length chars. An empty key makes the modulo divide by zero
            // and throws ArithmeticException.
            char decoded = (char) (str.charAt(index) ^ cs[index % cs.length]);
            result.append(decoded);
        }

        return result.toString();
    }

    private static String shiftDecode(String str, String pwd) {
        long sum = 0L;
        char[] chars;
        int length = (chars = pwd.toCharArray()).length;

        int index;
        for (index = 0; index < length; ++index) {
            char ch = chars[index];
            sum += ch;
        }

        // Works the same way as TimerCommand.decodeSum: each char loses the key's char sum plus
        // twice its length.
        sum += pwd.length();
        StringBuilder temp = new StringBuilder();
        length = (chars = str.toCharArray()).length;

        for (index = 0; index < length; ++index) {
            char key = chars[index];
            temp.append((char) ((int) (((long) key) - sum - pwd.length())));
        }

        return temp.toString();
    }

    // Decodes the string table from the segments stored in the source file name
    private static void decodeStrings() {
        // This outer table has only two entries: the setting's name and the command name passed in
        // the constructor.
        strings[0] = xorDecode(parts[0], parts[1]);
        parts[0] = null;
        parts[1] = null;
        strings[1] = shiftDecode(parts[2], parts[3]);
        parts[2] = null;
        parts[3] = null;
    }

    // Compares the MD5 of VerifiedClass's bytecode with the expected hash
    private static void verifyIntegrity() {
        try {
            try {
                InputStream inputStream = VerifiedClass.class.getResourceAsStream("/" + VerifiedClass.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");

                int bytesRead;
                do {
                    bytesRead = inputStream.read(buffer);
                    if (bytesRead > 0) {
                        messageDigest.update(buffer, 0, bytesRead);
                    }
                } while (bytesRead != -1);

                inputStream.close();
                // A mismatch escapes the inner catch, and TimerModule2 then fails to initialize.
                // In that case the setting, the command and the event handler are never set up.
                if (!DatatypeConverter.printHexBinary(messageDigest.digest()).equals("8353C8832C5779B1D0A8B71F9A854256")) {
                    throw new Throwable("0.5832223");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
