/*
 * Exposes a Float of the player through Property's untyped getValue and setValue by calling
 * func_75094_b and func_82877_b on field_71075_bZ of the object RandomUtil.getPlayer() returns,
 * fetched anew at each call. Class initialization first runs verifyClassHash, which aborts loading
 * if the MD5 of the BhopJump class file differs from the fixed digest.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

/**
 * Allows to change an player float property
 *
 */
final class PlayerWalkSpeedProperty extends Property {

    static {
        verifyClassHash();
    }

    PlayerWalkSpeedProperty() {

    }

    /**
     * Set the new walkSpeed
     *
     * @param walkSpeed walkSpeed
     */
    public void setWalkSpeed(final Float walkSpeed) {
        RandomUtil.getPlayer().field_71075_bZ.func_82877_b(walkSpeed);
    }

    /**
     * @return the walkSpeed
     */
    public Float getWalkSpeed() {
        return RandomUtil.getPlayer().field_71075_bZ.func_75094_b();
    }

    @Override
    public Object getValue() {
        return getWalkSpeed();
    }

    @Override
    public void setValue(final Object value) {
        setWalkSpeed((Float) value);
    }

    // Compares the MD5 of another class file with a fixed value and fails on a mismatch
    private static void verifyClassHash() {
        try {
            try {
                final InputStream inputStream = BhopJump.class.getResourceAsStream("/" + BhopJump.class.getName().replace('.', '/') + ".class");
                final byte[] buffer = new byte[1024];
                final MessageDigest md5 = MessageDigest.getInstance("MD5");
                int bytesRead;

                // The digest grows only from bytes actually read; end of stream, signalled by -1,
                // ends the loop.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    if (bytesRead > 0) {
                        md5.update(buffer, 0, bytesRead);
                    }
                }

                inputStream.close();

                String b = DatatypeConverter.printHexBinary(md5.digest());

                if (!b.equals("24797AFB8C764C7A594C463688141052")) {
                    throw new Throwable("0.18519115");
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
        // The erased cast lets any Throwable, including the one from the hash mismatch, leave
        // undeclared; the JVM then reports the static initializer's failure as
        // ExceptionInInitializerError.
        throw (T) thrown;
    }

}
