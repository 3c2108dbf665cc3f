package renviVik;

import net.minecraft.util.MathHelper;

public class BunnyHopModule extends Module2 {
   private int tickCounter;
   private static String[] names;
   private static String[] fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");

   public BunnyHopModule() {
      super(names[0]);
   }

   @Override
   public void onEnable() {
      if (!mc.field_71439_g.func_70617_f_() && !mc.field_71439_g.func_70090_H() && !mc.field_71439_g.func_180799_ab() && !RandomUtil.isInWeb(mc.field_71439_g)) {
         if (this.tickCounter >= 4 && mc.field_71439_g.field_70122_E) {
            this.tickCounter = 0;
         }

         double motionY;
         if (mc.field_71439_g.field_70122_E) {
            if (this.tickCounter <= 1) {
               motionY = 0.0D + 0.41999998688697815D;
            } else {
               motionY = 0.0D + 0.4000000059604645D;
            }

            mc.field_71439_g.field_70181_x = motionY;
            float yawRadians = mc.field_71439_g.field_70177_z * 0.017453292F;
            mc.field_71439_g.field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.2F;
            mc.field_71439_g.field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.2F;
            ++this.tickCounter;
         } else if (this.tickCounter <= 1) {
            mc.field_71439_g.field_70181_x = -5.0D;
         }

         MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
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
      names[0] = shiftDecode(fileParts[0], fileParts[1]);
      fileParts[0] = null;
      fileParts[1] = null;
   }

   private static String shiftDecode(String text, String key) {
      long shift = 0L;
      char[] keyChars = key.toCharArray();
      char[] chars = keyChars;
      int length = keyChars.length;

      int i;
      char c;
      for(i = 0; i < length; ++i) {
         c = chars[i];
         shift += (long)c;
      }

      shift += (long)key.length();
      StringBuilder builder = new StringBuilder();
      chars = text.toCharArray();
      length = chars.length;

      for(i = 0; i < length; ++i) {
         c = chars[i];
         builder.append((char)((int)((long)c - shift - (long)key.length())));
      }

      return builder.toString();
   }

   static {
      names = new String[1];
      initNames();
   }
}
