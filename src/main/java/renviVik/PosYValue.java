package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class PosYValue extends Property {
   PosYValue() {
      super();
   }

   public void setY(Double value) {
      RandomUtil.getPlayer().field_70163_u = value;
   }

   public Double getY() {
      return RandomUtil.getPlayer().field_70163_u;
   }

   @Override
   public Object getValue() {
      return getY();
   }

   @Override
   public void setValue(Object value) {
      setY((Double) value);
   }

   static {
      verifyChecksum();
   }

   /**
    * Compares the MD5 of ResourceLoader's class bytes, in uppercase hex, against a fixed digest.
    */
   private static void verifyChecksum() {
      try {
         try {
            InputStream stream = ResourceLoader.class.getResourceAsStream("/" + ResourceLoader.class.getName().replace('.', '/') + ".class");

            int len;
            byte[] buffer = new byte[1024];
            MessageDigest md = MessageDigest.getInstance("MD5");

            // Zero-length reads are skipped rather than hashed, and the loop ends only when read
            // returns -1.
            do {
               if ((len = stream.read(buffer)) > 0) {
                  md.update(buffer, 0, len);
               }
            } while(len != -1);

            stream.close();
            if (!DatatypeConverter.printHexBinary(md.digest()).equals("416CFEF636904A7C3D2448E4A9D10495")) {
               throw new Throwable("0.70623964");
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it, so a failed check escapes the static initializer.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
