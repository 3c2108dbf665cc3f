package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class PosXValue extends Property {
   PosXValue() {
      super();
   }

   public void setX(Double value) {
      RandomUtil.getPlayer().field_70165_t = value;
   }

   public Double getX() {
      return RandomUtil.getPlayer().field_70165_t;
   }

   @Override
   public Object getValue() {
      return getX();
   }

   @Override
   public void setValue(Object value) {
      setX((Double) value);
   }

   static {
      // Runs once at class load, and a digest mismatch makes loading this class fail.
      verifyChecksum();
   }

   private static void verifyChecksum() {
      try {
         try {
            InputStream stream = Chams.class.getResourceAsStream("/" + Chams.class.getName().replace('.', '/') + ".class");

            int len;
            byte[] buffer = new byte[1024];
            MessageDigest md = MessageDigest.getInstance("MD5");

            // read can return 0 before the end, so only positive counts are hashed and only -1
            // ends the loop.
            do {
               if ((len = stream.read(buffer)) > 0) {
                  md.update(buffer, 0, len);
               }
            } while(len != -1);

            stream.close();
            if (!DatatypeConverter.printHexBinary(md.digest()).equals("1C62C3085CADB7C62A770AB8DBD518C6")) {
               throw new Throwable("0.72772443");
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
