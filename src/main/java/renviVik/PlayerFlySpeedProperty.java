/*
 * Exposes a Float of the player through Property's untyped getValue and setValue by calling
 * func_75093_a and func_75092_a on field_71075_bZ of the object RandomUtil.getPlayer() returns,
 * fetched anew at each call. Class initialization first runs verifyClassHash, which aborts loading
 * if the MD5 of the SocketClient class file differs from the fixed digest.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

/**
 * Allows to change an player float property
 *
 */
final class PlayerFlySpeedProperty extends Property {

    static {
        verifyClassHash();
    }

    PlayerFlySpeedProperty() {

    }

    /**
     * Set the new flySpeed
     *
     * @param flySpeed flySpeed
     */
    public void setFlySpeed(final Float flySpeed) {
        RandomUtil.getPlayer().field_71075_bZ.func_75092_a(flySpeed);
    }

    /**
     * @return the flySpeed
     */
    public Float getFlySpeed() {
        return RandomUtil.getPlayer().field_71075_bZ.func_75093_a();
    }

    @Override
    public Object getValue() {
        return getFlySpeed();
    }

    @Override
    public void setValue(final Object value) {
        // A value that is not a Float throws ClassCastException here, so a number boxed as a
        // Double, such as 0.1, must be converted by the caller first.
        setFlySpeed((Float) value);
    }

    // Compares the MD5 of another class file with a fixed value and fails on a mismatch
    private static void verifyClassHash() {
        try {
            try {
                final InputStream inputStream = SocketClient.class.getResourceAsStream("/" + SocketClient.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest md5 = MessageDigest.getInstance("MD5");
                int bytesRead;

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    if (bytesRead > 0) {
                        md5.update(buffer, 0, bytesRead);
                    }
                }

                inputStream.close();

                String b = DatatypeConverter.printHexBinary(md5.digest());

                if (!b.equals("1FC8316EA762FF42B6B9578420E0C2F2")) {
                    // Being a Throwable rather than an Exception, this escapes the inner catch;
                    // exceptions raised there, such as a failed read, are only printed.
                    throw new Throwable("0.8945369");
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
