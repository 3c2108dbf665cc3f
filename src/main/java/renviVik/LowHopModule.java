package renviVik;

public class LowHopModule extends Module2 {
   private static String[] names;
   private static String[] fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

   public LowHopModule() {
      super(names[0]);
   }

   @Override
   public void onEnable() {
      if (MovementUtil.isMoving()) {
         if (mc.field_71439_g.field_70122_E) {
            MovementUtil.setSpeed(0.56F);
            mc.field_71439_g.field_70181_x = 0.0D + 0.41999998688697815D;
         } else {
            MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y) * (mc.field_71439_g.field_70143_R > 0.4F ? 1.0F : 1.01F));
         }
      } else {
         mc.field_71439_g.field_70159_w = 0.0D;
         mc.field_71439_g.field_70179_y = 0.0D;
      }

   }

   @Override
   public void onDisable() {
   }

   @Override
   public void onMotion(MotionEvent event) {
   }

   // The module name is stored encoded in the source file name, split into text and key.
   private static void initNames() {
      names[0] = xorDecode(fileParts[0], fileParts[1]);
      fileParts[0] = null;
      fileParts[1] = null;
   }

   private static String xorDecode(String text, String key) {
      char[] keyChars = key.toCharArray();
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < text.length(); ++i) {
         builder.append((char)(text.charAt(i) ^ keyChars[i % keyChars.length]));
      }

      return builder.toString();
   }

   static {
      names = new String[1];
      initNames();
   }
}
