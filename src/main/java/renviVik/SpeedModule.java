package renviVik;

public class SpeedModule
  extends Module2
{
  public SpeedModule()
  {
    super(decoded[0]);
  }
  
  @Override
  public void onUpdate()
  {
    RandomUtil.setSpeedInAir(1.4F);
    RandomUtil.setTimerFloat(0.3F);
  }
  
  @Override
  public void onRespawn()
  {
    RandomUtil.setSpeedInAir(0.02F);
    RandomUtil.setTimerFloat(1.0F);
  }
  
  @Override
  public void onEnable() {}
  
  @Override
  public void onDisable()
  {
    if ((!MovementUtil.isMoving()) || (mc.field_71439_g.field_70143_R >= 0.01D))
    {
      mc.field_71439_g.field_70159_w = 0.0D;
      mc.field_71439_g.field_70179_y = 0.0D;
      RandomUtil.setSpeedInAir(0.02F);
      RandomUtil.setTimerFloat(1.0F);
      return;
    }
    if (mc.field_71439_g.field_70122_E) {
      mc.field_71439_g.field_70181_x = 0.0001D;
    }
    RandomUtil.setSpeedInAir(1.4F);
    RandomUtil.setTimerFloat(0.3F);
    
    MovementUtil.setSpeed((float)Math.sqrt(mc.field_71439_g.field_70159_w * mc.field_71439_g.field_70159_w + mc.field_71439_g.field_70179_y * mc.field_71439_g.field_70179_y));
  }
  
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
  
  // XORs each character of the data with the repeating key
  private static String decode(String data, String key)
  {
    char[] keyArray = key.toCharArray();
    char[] dataArray = data.toCharArray();
    StringBuilder decodeString = new StringBuilder();
    int index = 0;
    while (index < dataArray.length)
    {
      char input = dataArray[index];
      char keyChar = keyArray[(index % keyArray.length)];
      char decode = (char)(input ^ keyChar);
      decodeString.append(decode);
      index++;
    }
    String result = decodeString.toString();
    return result;
  }
  
  static
  {
    initStrings();
  }
}
