package renviVik;

public class LowHopModule extends Module2 {
   private static String[] names;
   private static String[] fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

   public LowHopModule() {
      super(names[0]);
   }

   @Override
   public void onEnable() {
      if (AntiBotUtil.isMoving()) {
         if (Minecraft3.field_71439_g.field_70122_E) {
            AntiBotUtil.setSpeed(0.56F);
            Minecraft3.field_71439_g.field_70181_x = 0.0D + 0.41999998688697815D;
         } else {
            AntiBotUtil.setSpeed((float)Math.sqrt(Minecraft3.field_71439_g.field_70159_w * Minecraft3.field_71439_g.field_70159_w + Minecraft3.field_71439_g.field_70179_y * Minecraft3.field_71439_g.field_70179_y) * (Minecraft3.field_71439_g.field_70143_R > 0.4F ? 1.0F : 1.01F));
         }
      } else {
         Minecraft3.field_71439_g.field_70159_w = 0.0D;
         Minecraft3.field_71439_g.field_70179_y = 0.0D;
      }

   }

   @Override
   public void onDisable() {
   }

   @Override
   public void onMotion(R event) {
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
