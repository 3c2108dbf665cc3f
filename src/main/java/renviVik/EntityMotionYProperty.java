/*
 * Exposes the player's field_70179_y as a Double through Property's untyped getValue and setValue,
 * reading and writing it on whatever RandomUtil.getPlayer() returns at each call, so nothing is
 * cached here. Initializing the class first runs verifyClassHash, which stops class loading if the
 * MD5 of the ExitScreen class file differs from the fixed digest.
 */
package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

/**
 * Allows to change an entity double property
 *
 */
final class EntityMotionYProperty extends Property {

    static {
        verifyClassHash();
    }

    EntityMotionYProperty() {

    }

    /**
     * Set the new motionZ
     *
     * @param motionZ motionZ
     */
    public void setMotionZ(final Double motionZ) {
        RandomUtil.getPlayer().field_70179_y = motionZ;
    }

    /**
     * @return the motionZ
     */
    public Double getMotionZ() {
        return RandomUtil.getPlayer().field_70179_y;
    }

    @Override
    public Object getValue() {
        return getMotionZ();
    }

    @Override
    public void setValue(final Object value) {
        setMotionZ((Double) value);
    }

    // Compares the MD5 of another class file with a fixed value and fails on a mismatch
    private static void verifyClassHash() {
        try {
            try {
                final InputStream inputStream = ExitScreen.class.getResourceAsStream("/" + ExitScreen.class.getName().replace('.', '/') + ".class");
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

                if (!b.equals("49B8551C3A1B4FB92E0F00283A77D0A1")) {
                    // A Throwable is not an Exception, so this bypasses the inner catch and
                    // reaches the outer one; a failed read or missing resource instead only prints
                    // a stack trace and loading continues.
                    throw new Throwable("0.5363709");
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
        // Erasure makes the cast unchecked, so the Throwable leaves undeclared and unwrapped; out
        // of the static initializer it becomes an ExceptionInInitializerError.
        throw (T) thrown;
    }

}
