package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "TNTBlock", description = "Block with your sword if an tnt explode.", category = Category.COMBAT)
public class TntBlockModule extends Module {
    /**
     * Display label strings[0] is ready here because the static initializer runs before instance
     * fields are set. Default 10, range 0 to 20, compared against the primed TNT's field_70516_a.
     */
    private final IntRangeSetting fuseSetting = new IntRangeSetting(strings[0], 10, 0, 20);
    private boolean blocking;
    private static String[] strings;
    private static String[] fileNameParts;

    static {
        // The encoded string table is carried in the class's source file name
        fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // Size matches the two entries initStrings fills.
        strings = new String[2];
        initStrings();
    }

    public TntBlockModule() {
        // Command name is strings[1]; the command writes back into this instance's fuse setting.
        Client.instance.commandManager.register(new FuseCommand(this, strings[1], null));
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!isEnabled()) {
            return;
        }
        if (mc.field_71439_g.func_70694_bm() != null) {
            if ((mc.field_71439_g.func_70694_bm().func_77973_b() instanceof ItemSword)) {
                for (Entity entity : mc.field_71441_e.field_72996_f) {
                    if ((entity instanceof EntityTNTPrimed) && mc.field_71439_g.func_70032_d(entity) <= 9) {
                        EntityTNTPrimed tnt = (EntityTNTPrimed) entity;
                        // Stops at the first TNT within 9 that passes the threshold, so the
                        // release step below is skipped on every tick that keeps blocking.
                        if (tnt.field_70516_a <= fuseSetting.getValue()) {
                            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74313_G, true);
                            blocking = true;
                            return;
                        }
                    }
                }
            }
        }
        // Only undoes a press this module made, and only when func_100015_a reports false
        // for that key.
        if (blocking && !GameSettings.func_100015_a(mc.field_71474_y.field_74313_G)) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74313_G, false);
            blocking = false;
        }
    }

    @Override
    public void onDisable() {
        if (blocking && !GameSettings.func_100015_a(mc.field_71474_y.field_74313_G)) {
            RandomUtil.setKeyBindingState(mc.field_71474_y.field_74313_G, false);
            blocking = false;
        }
    }

    /**
     * Static accessor so the nested command can reach the private setting.
     */
    static IntRangeSetting getFuseSetting(final TntBlockModule module) {
        return module.fuseSetting;
    }

    /**
     * Reads fileNameParts as (text, key) pairs in order, nulling each slot once read. Fewer than
     * four parts throws during class initialization.
     */
    private static void initStrings() {
        String[] array = TntBlockModule.strings;
        String text = TntBlockModule.fileNameParts[0];
        TntBlockModule.fileNameParts[0] = null;
        String key = TntBlockModule.fileNameParts[1];
        TntBlockModule.fileNameParts[1] = null;
        array[0] = reverseDecrypt(text, key);
        String[] array2 = TntBlockModule.strings;
        String text2 = TntBlockModule.fileNameParts[2];
        TntBlockModule.fileNameParts[2] = null;
        String key2 = TntBlockModule.fileNameParts[3];
        TntBlockModule.fileNameParts[3] = null;
        array2[1] = xorDecrypt(text2, key2);
    }

    /**
     * Key repeats over the text: with a 3-char key, text index 4 uses key index 1. An empty key
     * with non-empty text throws ArithmeticException from the modulo.
     */
    private static String xorDecrypt(final String text, final String key) {
        char[] keyChars = key.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append((char) (text.charAt(i) ^ keyChars[i % keyChars.length]));
        }
        return builder.toString();
    }

    /**
     * Each char drops by 50067 plus the key's UTF-8 byte count, wrapping within 16 bits, then the
     * result is reversed. A 2-byte key means 50069 per char.
     */
    private static String reverseDecrypt(final String text, final String stringboy) {
        final StringBuilder builder = new StringBuilder();
        char[] value;
        for (int length = (value = text.toCharArray()).length, j = 0; j < length; ++j) {
            final char c = value[j];
            try {
                builder.append((char)(c - 50067 - stringboy.getBytes("UTF-8").length));
            }
            catch (final UnsupportedEncodingException ex) {
                ex.printStackTrace();
            }
        }
        return builder.reverse().toString();
    }

    static class FuseCommand extends Command {
        final TntBlockModule module;
        private static String[] strings;
        private static String[] fileNameParts;

        static {
            // Runs before the strings are built, so a hash mismatch aborts class initialization
            // and strings is never filled.
            verifyIntegrity();
            // The encoded string table is carried in the class's source file name
            fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
            strings = new String[6];
            initStrings();
        }

        FuseCommand(TntBlockModule module, String name, String[] aliases) {
            super(name, aliases);
            this.module = module;
        }

        @Override
        public void execute(String[] args) {
            // Subcommand match ignores case. Anything else, including no arguments, gets the
            // strings[5] usage.
            if (args.length > 1 && args[1].equalsIgnoreCase(strings[0])) {
                if (args.length > 2) {
                    try {
                        // Non-numeric input gives the usage error. The sound plays only after the
                        // value is stored.
                        int fuse = Integer.parseInt(args[2]);
                        getFuseSetting(module).setValue(fuse);
                        sendMessage(strings[1] + fuse + strings[2]);
                        mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[3]), 1.0F));
                    } catch (NumberFormatException ex) {
                        chatSyntaxError();
                    }
                } else {
                    sendUsage(strings[4]);
                }
            } else {
                sendUsage(strings[5]);
            }
        }

        private static void initStrings() {
            String[] array = FuseCommand.strings;
            String text = fileNameParts[0];
            fileNameParts[0] = null;
            String key = fileNameParts[1];
            fileNameParts[1] = null;
            array[0] = xorDecrypt(text, key);
            String text2 = fileNameParts[2];
            fileNameParts[2] = null;
            String key2 = fileNameParts[3];
            fileNameParts[3] = null;
            array[1] = reverseDecrypt(text2, key2);
            String text3 = fileNameParts[4];
            fileNameParts[4] = null;
            String key3 = fileNameParts[5];
            fileNameParts[5] = null;
            array[2] = reverseDecrypt(text3, key3);
            String text4 = fileNameParts[6];
            fileNameParts[6] = null;
            String key4 = fileNameParts[7];
            fileNameParts[7] = null;
            array[3] = xorDecrypt(text4, key4);
            String text5 = fileNameParts[8];
            fileNameParts[8] = null;
            String key5 = fileNameParts[9];
            fileNameParts[9] = null;
            array[4] = checksumDecrypt(text5, key5);
            String text6 = fileNameParts[10];
            fileNameParts[10] = null;
            String key6 = fileNameParts[11];
            fileNameParts[11] = null;
            array[5] = xorDecrypt(text6, key6);
        }

        private static String xorDecrypt(final String text, final String key) {
            char[] keyChars = key.toCharArray();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                builder.append((char) (text.charAt(i) ^ keyChars[i % keyChars.length]));
            }
            return builder.toString();
        }

        private static String reverseDecrypt(final String text, final String key) {
            StringBuilder builder = new StringBuilder();
            char[] value;
            for (int length = (value = text.toCharArray()).length, j = 0; j < length; ++j) {
                char c = value[j];
                try {
                    builder.append((char) (c - 50067 - key.getBytes("UTF-8").length));
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }
            return builder.reverse().toString();
        }

        /**
         * Sum is the key's char codes plus its length, and the length is subtracted again per
         * char. Key "ab" gives 97+98+2 = 197, so each char drops by 199. An empty key leaves the
         * text unchanged.
         */
        private static String checksumDecrypt(final String text, final String key) {
            long sum = 0L;
            char[] keyChars;
            for (int length = (keyChars = key.toCharArray()).length, i = 0; i < length; i++) {
                sum += (long) keyChars[i];
            }
            sum += (long) key.length();
            StringBuilder builder = new StringBuilder();
            char[] value;
            for (int length = (value = text.toCharArray()).length, i = 0; i < length; i++) {
                char c = value[i];
                builder.append((char) (int) (c - sum - key.length()));
            }
            return builder.toString();
        }

        // Compares the MD5 of CheckedClass's bytecode against a fixed hash and fails class loading on mismatch
        private static void verifyIntegrity() {
            try {
                try {
                    final InputStream in = CheckedClass.class.getResourceAsStream("/" + CheckedClass.class.getName().replace('.', '/') + ".class");
                    byte[] buffer = new byte[1024];
                    final MessageDigest digest = MessageDigest.getInstance("MD5");
                    int read;
                    do {
                        read = in.read(buffer);
                        // A zero-length read adds nothing. The loop ends only on -1.
                        if (read > 0) {
                            digest.update(buffer, 0, read);
                        }
                    } while (read != -1);
                    in.close();
                    if (!DatatypeConverter.printHexBinary(digest.digest()).equals("DD0B868AF685767D4CEE659829790669")) {
                        // A Throwable, not an Exception, so the inner catch misses it and the
                        // outer one rethrows. A missing resource or read error is an Exception: it
                        // is printed and initialization continues.
                        throw new Throwable("0.3597843");
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
