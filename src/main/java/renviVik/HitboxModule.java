package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(name = "HitBox", description = "Edit the size of a entity hitbox.", category = Category.COMBAT)
public class HitboxModule extends Module {
  public final FloatSetting hitboxSize = new FloatSetting(strings[0], 0.4F, 0.0F, 1.0F);
  
  static {
    verifyClassChecksum();
    // The encoded string parts are carried in the class's source file name
    encodedParts = (new Exception()).getStackTrace()[0].getFileName().split("\u205f");
    strings = new String[2];
    decodeStrings();
  }
  
  
  public HitboxModule() {
    Client.instance.commandManager.register(new HitboxCommand(this, strings[1], null));
  }
  
  private static class HitboxCommand extends Command {
    private final HitboxModule module;
    
    private static String[] commandStrings;
    
    private static String[] commandParts;
    
    HitboxCommand(HitboxModule module, String name, String[] aliases) {
      super(name, aliases);
      this.module = module;
    }
    
    private static void decodeCommandStrings() {
      String first = commandParts[0];
      commandParts[0] = null;
      String second = commandParts[1];
      commandParts[1] = null;
      commandStrings[0] = decodeNumeric(first, second);
      first = commandParts[2];
      commandParts[2] = null;
      second = commandParts[3];
      commandParts[3] = null;
      commandStrings[1] = decodeReversed(first, second);
      first = commandParts[4];
      commandParts[4] = null;
      second = commandParts[5];
      commandParts[5] = null;
      commandStrings[2] = decodeOffset(first, second);
      first = commandParts[6];
      commandParts[6] = null;
      second = commandParts[7];
      commandParts[7] = null;
      commandStrings[3] = decodeXor(first, second);
      first = commandParts[8];
      commandParts[8] = null;
      second = commandParts[9];
      commandParts[9] = null;
      commandStrings[4] = decodeXor(first, second);
      first = commandParts[10];
      commandParts[10] = null;
      second = commandParts[11];
      commandParts[11] = null;
      commandStrings[5] = decodeOffset(first, second);
    }
    
    static {
      // The encoded string parts are carried in the class's source file name
      commandParts = (new Exception()).getStackTrace()[0].getFileName().split("\u205f");
      commandStrings = new String[6];
      decodeCommandStrings();
    }
    
    @Override
    public void execute(String[] args) {
      if (args.length > 1 && args[1].equalsIgnoreCase(commandStrings[0]))
      {
        if (args.length > 2) {
          try {
            float size = Float.parseFloat(args[2]);
            module.hitboxSize.setValue(Float.valueOf(size));
            sendMessage(commandStrings[1] + size + commandStrings[2]);
            mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[3]), 1.0F));
          } catch (NumberFormatException e) {
            chatSyntaxError();
          } 
        } else {
          sendUsage(commandStrings[4]);
        } 
      } else {
        sendUsage(commandStrings[5]);
      } 
    }
    
    private static String decodeXor(String total_i, String ex) {
      char[] exC = ex.toCharArray();
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = 0; i < total_i.length(); i++)
        stringBuilder.append((char)(total_i.charAt(i) ^ exC[i % exC.length])); 
      return stringBuilder.toString();
    }
    
    private static String decodeNumeric(String total_i, String ex) {
      if (total_i.isEmpty())
        return ""; 
      int subtractNumber = 0;
      char[] keyChars = ex.toCharArray();
      for (int index = 0; index < keyChars.length; index++) {
        char c = keyChars[index];
        subtractNumber += c;
      } 
      StringBuilder stringBuilder = new StringBuilder();
      char[] valueChars = total_i.toCharArray();
      for (int index = 0; index < valueChars.length; index++) {
        char c = valueChars[index];
        stringBuilder.append((char)(c - 0x30B9));
      } 
      StringBuilder resultBuilder = new StringBuilder();
      String[] numbers = stringBuilder.toString().split(";");
      for (int index = 0; index < numbers.length; index++) {
        String s = numbers[index];
        resultBuilder.append((char)(Integer.parseInt(s) - subtractNumber));
      } 
      return resultBuilder.toString();
    }
    
    private static String decodeReversed(String secondary, String offsetVal) {
      StringBuilder stringBuilder = new StringBuilder();
      char[] valueChars = secondary.toCharArray();
      for (int index = 0; index < valueChars.length; index++) {
        char c = valueChars[index];
        try {
          stringBuilder.append((char)(c - 50067 - offsetVal.getBytes("UTF-8").length));
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        } 
      } 
      return stringBuilder.reverse().toString();
    }
    
    private static String decodeOffset(String total_i, String xorVal) {
      long subtractNumber = 0L;
      char[] keyChars = xorVal.toCharArray();
      for (int index = 0; index < keyChars.length; index++) {
        char c = keyChars[index];
        subtractNumber += c;
      } 
      subtractNumber += xorVal.length();
      StringBuilder stringBuilder = new StringBuilder();
      char[] valueChars = total_i.toCharArray();
      for (int index = 0; index < valueChars.length; index++) {
        char c = valueChars[index];
        stringBuilder.append((char)(int)(c - subtractNumber - xorVal.length()));
      } 
      return stringBuilder.toString();
    }
  }
  
  private static String[] strings;
  
  private static void decodeStrings() {
    String first = encodedParts[0];
    encodedParts[0] = null;
    String second = encodedParts[1];
    encodedParts[1] = null;
    strings[0] = decodeOffset(first, second);
    first = encodedParts[2];
    encodedParts[2] = null;
    second = encodedParts[3];
    encodedParts[3] = null;
    strings[1] = decodeReversed(first, second);
  }
  
  private static String decodeReversed(String secondary, String offsetVal) {
    StringBuilder stringBuilder = new StringBuilder();
    char[] valueChars = secondary.toCharArray();
    for (int index = 0; index < valueChars.length; index++) {
      char c = valueChars[index];
      try {
        stringBuilder.append((char)(c - 50067 - offsetVal.getBytes("UTF-8").length));
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      } 
    } 
    return stringBuilder.reverse().toString();
  }
  
  private static String decodeOffset(String total_i, String xorVal) {
    long subtractNumber = 0L;
    char[] keyChars = xorVal.toCharArray();
    for (int index = 0; index < keyChars.length; index++) {
      char c = keyChars[index];
      subtractNumber += c;
    } 
    subtractNumber += xorVal.length();
    StringBuilder stringBuilder = new StringBuilder();
    char[] valueChars = total_i.toCharArray();
    for (int index = 0; index < valueChars.length; index++) {
      char c = valueChars[index];
      stringBuilder.append((char)(int)(c - subtractNumber - xorVal.length()));
    } 
    return stringBuilder.toString();
  }
  
  private static void verifyClassChecksum() {
    try {
      try {
        InputStream classStream = SessionManager.class.getResourceAsStream("/" + SessionManager.class
            .getName().replace('.', '/') + ".class");
        byte[] buffer = new byte[1024];
        MessageDigest digest = MessageDigest.getInstance("MD5");
        int bytesRead;
        while ((bytesRead = classStream.read(buffer)) != -1) {
          if (bytesRead > 0)
            digest.update(buffer, 0, bytesRead); 
        } 
        classStream.close();
        String md5 = DatatypeConverter.printHexBinary(digest.digest());
        String expectedMd5 = "5DC4A398924B8FCA7D9046B00F40FB2D";
        if (!md5.equals(expectedMd5))
          throw new Throwable("0.04738474"); 
      } catch (Exception e) {
        e.printStackTrace();
      } 
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows any Throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  private static String[] encodedParts;
}
