package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class PositionVector {

    /**
     * Coordinates and scale are final, so a position never changes after construction.
     */
    public final double x, y, z;
    public final float scale;

    public PositionVector(double x, double y, double z, float scale) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.scale = scale;
    }

    // Checks the MD5 of a related class file; a mismatch fails class initialization
    static {
        try {
            // The inner catch takes only Exception, so a failed read is printed and initialization
            // goes on. The mismatch below throws a plain Throwable, which passes it by and reaches
            // the outer catch.
            try {
                String name = IntegrityCheckedClassA.class.getName();
                InputStream inputStream = IntegrityCheckedClassA.class.getResourceAsStream("/"+name.replace('.', '/')+".class");
                byte[] byteBuff = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");
                int i;
                do {
                    i = inputStream.read(byteBuff);
                    if (i > 0) {
                        digest.update(byteBuff, 0, i);
                    }
                } while (i != -1);
                inputStream.close();
                if(!DatatypeConverter.printHexBinary(digest.digest()).equals("7B4B7221C15DEC7E64A7E3BE1E976048")) throw new Throwable("0.6162382");
            }catch(Exception e){
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so any Throwable leaves undeclared.
        throw (T) thrown;
    }
}
