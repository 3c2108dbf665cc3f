package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

final class FloatFieldValue extends Property {

   FloatFieldValue() {
      super();
   }

   public void setFloatValue(final Float value) {
      RandomUtil.getPlayer().field_70747_aH = value;
   }

   public Float getFloatValue() {
      return RandomUtil.getPlayer().field_70747_aH;
   }

   @Override
   public Object getValue() {
      return getFloatValue();
   }

   @Override
   public void setValue(Object value) {
      setFloatValue((Float) value);
   }

   static {
      // Loading this class fails if FloatFieldTarget's class bytes no longer match the stored MD5
      // digest.
      verifyChecksum();
   }

   private static void verifyChecksum() {
      try {
         try {
            InputStream stream = FloatFieldTarget.class.getResourceAsStream("/" + FloatFieldTarget.class.getName().replace('.', '/') + ".class");

            int len;
            byte[] buffer = new byte[1024];
            MessageDigest md = MessageDigest.getInstance("MD5");

            // A read of 0 bytes neither hashes nor stops the loop, and only -1 ends it.
            do {
               if ((len = stream.read(buffer)) > 0) {
                  md.update(buffer, 0, len);
               }
            } while(len != -1);

            stream.close();
            if (!DatatypeConverter.printHexBinary(md.digest()).equals("A34FA0E76463B889B8E2A281FCE583B8")) {
               throw new Throwable("0.3923636");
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
