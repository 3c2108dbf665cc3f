package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

public class SpringJump extends Module2 {
	 static {
	      verifyChecksum();
	      // the encoded name and its key are stored in the source file name attribute
	      nameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
	      strings = new String[1];
	      initStrings();
	   }
   private boolean shouldJump;
   private static String[] strings;
   private static String[] nameParts;

   public SpringJump() {
      super(strings[0]);
   }

   @Override
   public void onUpdate() {
        shouldJump = true;
      super.onUpdate();
   }

   @Override
   public void onEnable() {
	      if (MovementUtil.isMoving()) {
	         if (mc.field_71439_g.field_70122_E) {
	            if(shouldJump){
	            	mc.field_71439_g.func_70664_aZ();
	                shouldJump = false;
	                return;
	            }else{
	            mc.field_71439_g.field_70181_x = 0.34299999475479126;
	            MovementUtil.setSpeed(0.534f);
	            } }
	      } else {
	            shouldJump = true;
	        mc.field_71439_g.field_70159_w = 0d;
	        mc.field_71439_g.field_70179_y = 0d;
	      }
   }

   @Override
   public void onDisable() {

   }

   @Override
   public void onMotion(MotionEvent event) {


  }

   private static void initStrings() {
	      String encoded = nameParts[0];
	      nameParts[0] = null;
	      String key = nameParts[1];
	      nameParts[1] = null;
	      strings[0] = xorDecode(encoded, key);
	   }

	   private static String xorDecode(String string, String decodeData) {
	      char[] deode = decodeData.toCharArray();
	      StringBuilder fin = new StringBuilder();
	      for (int i = 0; i < string.length(); i++)
	         fin.append((char) ( string.charAt(i) ^ deode[i % deode.length] ));
	      return fin.toString();
	   }
	   // compares the MD5 of a class file with a fixed value; a mismatch fails class initialization
	   private static void verifyChecksum() {
	      try {
	         try {
	            InputStream resourceAsStream = SpringChecksumTarget.class
	                  .getResourceAsStream("/" + SpringChecksumTarget.class.getName().replace('.', '/') + ".class");
	            byte[] buffer = new byte[1024];
	            MessageDigest digest = MessageDigest.getInstance("MD5");
	            int read;
	            do {
	               read = resourceAsStream.read(buffer);
	               if (read > 0) {
	                  digest.update(buffer, 0, read);
	               }
	            } while (read != -1);
	            resourceAsStream.close();
	            if (!DatatypeConverter.printHexBinary(digest.digest()).equals("A16298FA1004D06D2CFE5CF150F48F57")) {
	               throw new Throwable("0.30350226");
	            }
	         } catch (Exception e) {
	            e.printStackTrace();
	            return;
	         }
	      } catch (Throwable thrown) {
	         throw sneakyThrow(thrown);
	      }
	   }

	   @SuppressWarnings("unchecked")
	   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	      throw (T) thrown;
	   }
   
}
