package renviVik;

public class SettingsSpeedModule
  extends Module2
{
  public SettingsSpeedModule()
  {
    super(decoded[0]);
  }
  
  @Override
  public void onEnable()
  {
    if (MovementUtil.isMoving())
    {
      OtherModule speedModule = (OtherModule)ModuleManager.findModule(OtherModule.class);
      if (speedModule == null) {
        return;
      }
      RandomUtil.setTimerFloat(speedModule.timer.getValue());
      if (mc.field_71439_g.field_70122_E)
      {
        MovementUtil.setSpeed(speedModule.speed.getValue());
        mc.field_71439_g.field_70181_x = speedModule.motionY.getValue();
      }
      else if (speedModule.strafeInAir.getValue())
      {
        MovementUtil.setSpeed(speedModule.speed.getValue());
      }
      else
      {
        MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
      }
    }
    else
    {
      mc.field_71439_g.field_70159_w = 0.0D;
      mc.field_71439_g.field_70179_y = 0.0D;
    }
  }
  
  @Override
  public void onRespawn()
  {
    RandomUtil.setTimerFloat(1.0F);
    super.onRespawn();
  }
  
  @Override
  public void onDisable() {}
  
  @Override
  public void onMotion(MotionEvent event) {}
  
  private static String[] decoded = new String[1];
  
  private static void initStrings()
  {
    decoded[0] = decode(sourceParts[0], sourceParts[1]);
    sourceParts[0] = null;
    sourceParts[1] = null;
  }
  
  // Encoded data and key are stored in the class's source file name
  private static String[] sourceParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
  
  // Shifts each character back by an offset derived from the key's character sum and length
  private static String decode(String data, String key)
  {
    long seed = 0L;
    char[] chars;
    int i = (chars = key.toCharArray()).length;
    int j = 0;
    while (j < i)
    {
      char keyChar = chars[j];
      seed += keyChar;
      j++;
    }
    seed += key.length();
    
    StringBuilder decodeString = new StringBuilder();
    j = (chars = data.toCharArray()).length;
    i = 0;
    while (i < j)
    {
      char input = chars[i];
      
      char decode = (char)(int)(input - seed - key.length());
      decodeString.append(decode);
      i++;
    }
    String result = decodeString.toString();
    return result;
  }
  
  static
  {
    initStrings();
  }
}
