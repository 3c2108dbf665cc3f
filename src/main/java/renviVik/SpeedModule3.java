package renviVik;

public class SpeedModule3 extends Module2 {
   private static String[] names;
   private static String[] fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

   public SpeedModule3() {
      super(names[0]);
   }

   @Override
   public void onUpdate() {
      RandomUtil.setTimerFloat(1.0865F);
      super.onUpdate();
   }

   @Override
   public void onRespawn() {
      RandomUtil.setSpeedInAir(0.02F);
      RandomUtil.setTimerFloat(1.0F);
      super.onRespawn();
   }

   @Override
   public void onEnable() {
   }

   @Override
   public void onDisable() {
      if (MovementUtil.isMoving()) {
         if (mc.field_71439_g.field_70122_E) {
            mc.field_71439_g.func_70664_aZ();
            RandomUtil.setSpeedInAir(0.0223F);
         }

         MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
      } else {
         mc.field_71439_g.field_70159_w = 0.0D;
         mc.field_71439_g.field_70179_y = 0.0D;
      }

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
