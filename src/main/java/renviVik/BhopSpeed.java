package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.util.MathHelper;

public class BhopSpeed extends Module2 {
	 static {
	      verifyChecksum();
	      // the encoded name and its key are stored in the source file name attribute
	      nameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
	      strings = new String[1];
	      initStrings();
	   }

	   private static String[] strings;
	   private static String[] nameParts;

	   public BhopSpeed() {
	      super(strings[0]);
	   }

	   @Override
	   public void onEnable() {
	      if (mc.field_71439_g.func_70090_H()) return;

	      if (MovementUtil.isMoving()) {
	         RandomUtil.setTimerFloat(1.08f);
	         if (mc.field_71439_g.field_70122_E) {
	            mc.field_71439_g.field_70181_x = 0.399d;
	            float yawRadians = mc.field_71439_g.field_70177_z * 0.017453292f;
	            mc.field_71439_g.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.2f;
	            mc.field_71439_g.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.2f;

	            RandomUtil.setTimerFloat(2f);
	         }else {
	            mc.field_71439_g.field_70181_x *= 0.97d;
	            mc.field_71439_g.field_70159_w *= 1.008d;
	            mc.field_71439_g.field_70179_y *= 1.008d;
	         }
	      } else {
	    	  mc.field_71439_g.field_70159_w = 0d;
	    	  mc.field_71439_g.field_70179_y = 0d;
	         RandomUtil.setTimerFloat(1f);
	      }
	   }

	   @Override
	   public void onDisable() {

	   }

	   @Override
	   public void onMotion(MotionEvent event) {

	   }

	   @Override
	   public void onRespawn() {

	      RandomUtil.setTimerFloat(1f);
	   }

	   private static void initStrings() {
	      String encoded = nameParts[0];
	      nameParts[0] = null;
	      String key = nameParts[1];
	      nameParts[1] = null;
	      strings[0] = decodeString(encoded, key);
	   }

	   private static String decodeString(String string, String str2) {

	      if(string.isEmpty())
	            return "";

	        int shiftKey = 0;
	        for(char c: str2.toCharArray())
	            shiftKey+=c;

	        StringBuilder stringBuilder = new StringBuilder();

	        for(char c: string.toCharArray())
	            stringBuilder.append((char)(c - 12473));

	        StringBuilder stringBuilder2 = new StringBuilder();

	        for(String str3: stringBuilder.toString().split(";"))
	            stringBuilder2.append((char)(Integer.parseInt(str3) - shiftKey));
	            return stringBuilder2.toString();
	   }

	   // compares the MD5 of a class file with a fixed value; a mismatch fails class initialization
	   private static void verifyChecksum() {
	      try {
	         try {
	            InputStream resourceAsStream = BhopChecksumTarget.class
	                  .getResourceAsStream("/" + BhopChecksumTarget.class.getName().replace('.', '/') + ".class");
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
	            if (!DatatypeConverter.printHexBinary(digest.digest()).equals("14CE290A810977DD328CFE691808552E")) {
	               throw new Throwable("0.94555974");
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
