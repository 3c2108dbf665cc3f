package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

@ModuleInfo(name = "AutoClicker", description = "Automatically clicks when holding mouse button.", category = Category.COMBAT)

public class AutoClicker extends Module {

    private final IntRangeSetting maxCps = new IntRangeSetting(strings[0], 8, 1, 20);
    private final IntRangeSetting minCps = new IntRangeSetting(strings[1], 5, 1, 20);

    private int delay;

    private long lastClickTime;

    private final ClickTimer clickThread;

    public AutoClicker() {

        maxCps.addListener(new ValueListener() {

            {
                verifyListenerChecksum();
            }

            @Override
            public void beforeValueSet(Value setting, Object oldValue, Object newValue) {
            }

            @Override
            public void afterValueSet(Value setting, Object oldValue, Object newValue) {
                final int currentMin = minCps.getValue();
                if (currentMin > Integer.parseInt(String.valueOf(newValue))) {
                    setting.setValue(currentMin);
                }
            }

        });

        minCps.addListener(new ValueListener() {

            @Override
            public void beforeValueSet(Value setting, Object oldValue, Object newValue) {
            }

            @Override
            public void afterValueSet(Value setting, Object oldValue, Object newValue) {
                final int currentMax = maxCps.getValue();
                if (currentMax < Integer.parseInt(String.valueOf(newValue))) {
                    setting.setValue(currentMax);
                }
            }

        });

        updateDelay(minCps.getValue(), maxCps.getValue());

        Client.instance.commandManager.register(new AutoClickerCommand(this, strings[2], null));

        clickThread = new ClickTimer(this::clickLoop, strings[3]);
    }

    @Override
    public void onEnable() {
        clickThread.startTimer();
    }

    @Override
    public void onDisable() {
        clickThread.stopTimer();
    }

    // Random delay between the max-CPS and the min-CPS click interval.
    private void updateDelay(final int minCps, final int maxCps) {
        delay = (1000 / maxCps) + RandomUtil.getRandom().nextInt((1000 / minCps) - (1000 / maxCps) + 1);
    }

    private void clickLoop() {
        try {
            Thread.sleep(1);

            if (!isEnabled() || System.currentTimeMillis() - lastClickTime < delay)
                return;

            boolean clicked = false;

            if (mc.field_71474_y.field_74312_F.func_151470_d()) {
                RandomUtil.clicker.leftClick();
                clicked = true;
            }

            if (mc.field_71474_y.field_74313_G.func_151470_d() && !mc.field_71439_g.func_71039_bw()) {
                RandomUtil.clicker.rightClick();
                clicked = true;
            }

            if (clicked) {
                lastClickTime = System.currentTimeMillis();
                updateDelay(minCps.getValue(), maxCps.getValue());
            }
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    static IntRangeSetting getMinCps(final AutoClicker autoClicker) {
        return autoClicker.minCps;
    }

    static IntRangeSetting getMaxCps(final AutoClicker autoClicker) {
        return autoClicker.maxCps;
    }

    static void setDelay(final AutoClicker autoClicker, final int minCps, final int maxCps) {
        autoClicker.updateDelay(minCps, maxCps);
    }

    private static String[] fileNameParts;
    private static String[] strings;

    static {
        verifyCoreChecksum();
        fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        strings = new String[4];
        initStrings();

    }

    // The encoded strings are read from the class file's source file name.
    private static void initStrings() {
        strings[0] = decodeNumeric(fileNameParts[0], fileNameParts[1]);
        strings[1] = decodeNumeric(fileNameParts[2], fileNameParts[3]);
        strings[2] = decodeOffset(fileNameParts[4], fileNameParts[5]);
        strings[3] = decodeOffset(fileNameParts[6], fileNameParts[7]);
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
    private static void verifyCoreChecksum() {
        try {
            try {
                InputStream stream = CoreChecksum.class.getResourceAsStream("/" + CoreChecksum.class.getName().replace('.', '/') + ".class");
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
                if (!hash.equals("9226721B9020F2E4184701AD57286DFE")) {
                    throw new Throwable("0.9024664");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Fails with a throwable when the class file's MD5 does not match the expected one.
    private static void verifyListenerChecksum() {
        try {
            try {
                InputStream stream = ListenerChecksum.class.getResourceAsStream("/" + ListenerChecksum.class.getName().replace('.', '/') + ".class");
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
                if (!hash.equals("FE4F82440DD7C6A6CC92D775E243DCFA")) {
                    throw new Throwable("0.90925425");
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
