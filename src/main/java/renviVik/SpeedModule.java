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
    ClientUtils.setFallDistance(1.4F);
    ClientUtils.setTimerFloat(0.3F);
  }
  
  @Override
  public void onRespawn()
  {
    ClientUtils.setFallDistance(0.02F);
    ClientUtils.setTimerFloat(1.0F);
  }
  
  @Override
  public void onEnable() {}
  
  @Override
  public void onDisable()
  {
    if ((!MovementUtil.isMoving()) || (McClient.field_71439_g.field_70143_R >= 0.01D))
    {
      McClient.field_71439_g.field_70159_w = 0.0D;
      McClient.field_71439_g.field_70179_y = 0.0D;
      ClientUtils.setFallDistance(0.02F);
      ClientUtils.setTimerFloat(1.0F);
      return;
    }
    if (McClient.field_71439_g.field_70122_E) {
      McClient.field_71439_g.field_70181_x = 0.0001D;
    }
    ClientUtils.setFallDistance(1.4F);
    ClientUtils.setTimerFloat(0.3F);
    
    MovementUtil.setSpeed((float)Math.sqrt(McClient.field_71439_g.field_70159_w * McClient.field_71439_g.field_70159_w + McClient.field_71439_g.field_70179_y * McClient.field_71439_g.field_70179_y));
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
