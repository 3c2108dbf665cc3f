package renviVik;

import java.awt.Color;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.block.Block;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;

@ModuleInfo(
   name = "BlockESP",
   description = "Display you selected blocks",
   category = Category.RENDER
)
public class BlockESP extends Module {

   private final IntSetting blockIdSetting = new IntSetting(strings[0], 168);
   private final IntRangeSetting rangeSetting = new IntRangeSetting(strings[1], 40, 5, 120);
   private final IntRangeSetting redSetting = new IntRangeSetting(strings[2], 255, 0, 255);
   private final IntRangeSetting greenSetting = new IntRangeSetting(strings[3], 179, 0, 255);
   private final IntRangeSetting blueSetting = new IntRangeSetting(strings[4], 72, 0, 255);
   private final BooleanSetting rainbowSetting = new BooleanSetting(strings[5], false);
   private final ElapsedTimer timer = new ElapsedTimer();
   private final List<BlockPos> blocks = new ArrayList<>();
   private Thread searchThread;
   private static String[] strings;
   private static String[] fileNameParts;

   static {
      verifyIntegrity();
      // the encoded strings and their keys are stored in the source file name
      fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
      strings = new String[8];
      initStrings();
   }

   public BlockESP() {
      super();
      Client.instance.commandManager.register(new BlockESPCommand(this, strings[6], null));
   }

   @EventHandler
   public void onUpdate(IntegrityCheckB event) {
      if(this.isEnabled() && this.timer.hasElapsed(1000L) && (this.searchThread == null || !this.searchThread.isAlive())) {
         int range = this.rangeSetting.getValue();
         Block block = Block.func_149729_e((Integer)this.blockIdSetting.getValue());
         if(block == null || block == Blocks.field_150350_a) {
            return;
         }

         this.searchThread = new Thread(() -> {
            this.searchBlocks(range, block);
         }, strings[7]);
         this.searchThread.start();
      }
   }

   @EventHandler
   public void onRender(FloatWrapper event) {
      if(!this.isEnabled()) {
         return;
      }

      synchronized(this.blocks) {
         Color color;
         if(this.rainbowSetting.getValue()) {
            color = RainbowColors.randomRainbowColor();
         } else {
            color = new Color(this.redSetting.getValue(), this.greenSetting.getValue(), this.blueSetting.getValue());
         }

         for(BlockPos pos : this.blocks) {
            RenderUtil.renderBlockOutline(pos, color);
         }
      }
   }

   private void searchBlocks(int range, Block block) {
      List<BlockPos> found = new ArrayList<>();
      // Held for the whole scan: leaving the world clears the game's references from another thread.
      final EntityPlayerSP player = mc.field_71439_g;
      final WorldClient world = mc.field_71441_e;

      for(int x = -range; x < range; ++x) {
         for(int y = range; y > -range; --y) {
            for(int z = -range; z < range; ++z) {
               int posX = (int)player.field_70165_t + x;
               int posY = (int)player.field_70163_u + y;
               int posZ = (int)player.field_70161_v + z;
               BlockPos pos = new BlockPos(posX, posY, posZ);
               Block current = world.func_180495_p(pos).func_177230_c();
               if(current == block) {
                  found.add(pos);
               }
            }
         }
      }

      this.timer.reset();
      synchronized(this.blocks) {
         this.blocks.clear();
         this.blocks.addAll(found);
      }
   }

   static IntSetting getBlockIdSetting(BlockESP module) {
      return module.blockIdSetting;
   }

   static IntRangeSetting getRangeSetting(BlockESP module) {
      return module.rangeSetting;
   }

   static BooleanSetting getRainbowSetting(BlockESP module) {
      return module.rainbowSetting;
   }

   static IntRangeSetting getRedSetting(BlockESP module) {
      return module.redSetting;
   }

   static IntRangeSetting getGreenSetting(BlockESP module) {
      return module.greenSetting;
   }

   static IntRangeSetting getBlueSetting(BlockESP module) {
      return module.blueSetting;
   }

   private static void initStrings() {
      String encoded;
      String key;

      encoded = fileNameParts[0];
      fileNameParts[0] = null;
      key = fileNameParts[1];
      fileNameParts[1] = null;
      strings[0] = reverseShiftDecode(encoded, key);

      encoded = fileNameParts[2];
      fileNameParts[2] = null;
      key = fileNameParts[3];
      fileNameParts[3] = null;
      strings[1] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[4];
      fileNameParts[4] = null;
      key = fileNameParts[5];
      fileNameParts[5] = null;
      strings[2] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[6];
      fileNameParts[6] = null;
      key = fileNameParts[7];
      fileNameParts[7] = null;
      strings[3] = xorDecode(encoded, key);

      encoded = fileNameParts[8];
      fileNameParts[8] = null;
      key = fileNameParts[9];
      fileNameParts[9] = null;
      strings[4] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[10];
      fileNameParts[10] = null;
      key = fileNameParts[11];
      fileNameParts[11] = null;
      strings[5] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[12];
      fileNameParts[12] = null;
      key = fileNameParts[13];
      fileNameParts[13] = null;
      strings[6] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[14];
      fileNameParts[14] = null;
      key = fileNameParts[15];
      fileNameParts[15] = null;
      strings[7] = xorDecode(encoded, key);
   }

   private static String xorDecode(String encoded, String key) {
      char[] keyChars = key.toCharArray();
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < encoded.length(); ++i) {
         builder.append((char)(encoded.charAt(i) ^ keyChars[i % keyChars.length]));
      }

      return builder.toString();
   }

   private static String digitShiftDecode(String encoded, String key) {
      if(encoded.isEmpty()) {
         return "";
      }

      int keySum = 0;
      for(char c : key.toCharArray()) {
         keySum += c;
      }

      StringBuilder shifted = new StringBuilder();
      for(char c : encoded.toCharArray()) {
         shifted.append((char)(c - 12473));
      }

      StringBuilder builder = new StringBuilder();
      for(String part : shifted.toString().split(";")) {
         builder.append((char)(Integer.parseInt(part) - keySum));
      }

      return builder.toString();
   }

   private static String reverseShiftDecode(String encoded, String key) {
      StringBuilder builder = new StringBuilder();

      for(char c : encoded.toCharArray()) {
         try {
            builder.append((char)(c - 50067 - key.getBytes("UTF-8").length));
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
      }

      return builder.reverse().toString();
   }

   private static String sumShiftDecode(String encoded, String key) {
      long keySum = 0L;
      for(char c : key.toCharArray()) {
         keySum += (long)c;
      }

      keySum += (long)key.length();
      StringBuilder builder = new StringBuilder();

      for(char c : encoded.toCharArray()) {
         builder.append((char)(int)(c - keySum - key.length()));
      }

      return builder.toString();
   }

   // fails class initialization when the referenced class file does not have the expected MD5 hash
   private static void verifyIntegrity() {
      try {
         try {
            InputStream stream = IntegrityAnchor.class.getResourceAsStream("/" + IntegrityAnchor.class.getName().replace('.', '/') + ".class");
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int read;
            do {
               read = stream.read(buffer);
               if(read > 0) {
                  digest.update(buffer, 0, read);
               }
            } while(read != -1);
            stream.close();
            if(!DatatypeConverter.printHexBinary(digest.digest()).equals("55C670F14CD06D50D8B76D85587E2869")) {
               throw new Throwable("0.8092203");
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

class BlockESPCommand extends Command {

   final BlockESP module;
   private static String[] commandStrings;
   private static String[] fileNameParts;

   static {
      // the encoded strings and their keys are stored in the source file name
      fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
      commandStrings = new String[26];
      initStrings();
   }

   BlockESPCommand(BlockESP module, String name, String[] aliases) {
      super(name, aliases);
      this.module = module;
   }

   @Override
   public void execute(String[] args) {
      if(args.length > 1) {
         if(args[1].equalsIgnoreCase(commandStrings[0])) {
            if(args.length > 2) {
               int blockId;
               try {
                  blockId = Integer.parseInt(args[2]);
               } catch (NumberFormatException e) {
                  blockId = Block.func_149682_b(Block.func_149684_b(args[2]));
               }

               if(blockId != 0 && Block.func_149729_e(blockId) != null && Block.func_149729_e(blockId) != Blocks.field_150350_a) {
                  BlockESP.getBlockIdSetting(this.module).setValue(Integer.valueOf(blockId));
                  this.sendMessage(commandStrings[1] + Block.func_149729_e(blockId).func_149732_F() + commandStrings[2]);
                  mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[3]), 1.0F));
               } else {
                  this.sendMessage(commandStrings[4]);
               }

               return;
            }

            this.sendMessage(commandStrings[5] + Block.func_149729_e((Integer)BlockESP.getBlockIdSetting(this.module).getValue()).func_149732_F());
            this.sendUsage(commandStrings[6]);
            return;
         }

         if(args[1].equalsIgnoreCase(commandStrings[7])) {
            if(args.length > 2) {
               try {
                  int range = Integer.parseInt(args[2]);
                  BlockESP.getRangeSetting(this.module).setValue(Integer.valueOf(range));
                  this.sendMessage(commandStrings[8] + range + commandStrings[9]);
                  mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[10]), 1.0F));
               } catch (NumberFormatException e) {
                  this.chatSyntaxError();
                  return;
               }

               return;
            }

            this.sendUsage(commandStrings[11]);
            return;
         }

         if(args[1].equalsIgnoreCase(commandStrings[12])) {
            if(args.length > 2) {
               if(args[2].equalsIgnoreCase(commandStrings[13])) {
                  BooleanSetting rainbowSetting = BlockESP.getRainbowSetting(this.module);
                  rainbowSetting.setValue(!rainbowSetting.getValue());
                  StringBuilder builder = new StringBuilder().append(commandStrings[14]);
                  String state;
                  if(BlockESP.getRainbowSetting(this.module).getValue()) {
                     state = commandStrings[15];
                  } else {
                     state = commandStrings[16];
                  }

                  this.sendMessage(builder.append(state).append(commandStrings[17]).toString());
                  mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[18]), 1.0F));
                  return;
               }

               if(args.length > 4) {
                  try {
                     int red = Integer.parseInt(args[2]);
                     int green = Integer.parseInt(args[3]);
                     int blue = Integer.parseInt(args[4]);
                     if(red > 255 || green > 255 || blue > 255) {
                        this.chatSyntaxError();
                        return;
                     }

                     BlockESP.getRedSetting(this.module).setValue(Integer.valueOf(red));
                     BlockESP.getGreenSetting(this.module).setValue(Integer.valueOf(green));
                     BlockESP.getBlueSetting(this.module).setValue(Integer.valueOf(blue));
                     this.sendMessage(commandStrings[19] + red + commandStrings[20] + green + commandStrings[21] + blue + commandStrings[22]);
                     mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(commandStrings[23]), 1.0F));
                  } catch (NumberFormatException e) {
                     this.chatSyntaxError();
                     return;
                  }

                  return;
               }
            }

            this.sendUsage(commandStrings[24]);
            return;
         }
      }

      this.sendUsage(commandStrings[25]);
   }

   private static void initStrings() {
      String encoded;
      String key;

      encoded = fileNameParts[0];
      fileNameParts[0] = null;
      key = fileNameParts[1];
      fileNameParts[1] = null;
      commandStrings[0] = reverseShiftDecode(encoded, key);

      encoded = fileNameParts[2];
      fileNameParts[2] = null;
      key = fileNameParts[3];
      fileNameParts[3] = null;
      commandStrings[1] = xorDecode(encoded, key);

      encoded = fileNameParts[4];
      fileNameParts[4] = null;
      key = fileNameParts[5];
      fileNameParts[5] = null;
      commandStrings[2] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[6];
      fileNameParts[6] = null;
      key = fileNameParts[7];
      fileNameParts[7] = null;
      commandStrings[3] = reverseShiftDecode(encoded, key);

      encoded = fileNameParts[8];
      fileNameParts[8] = null;
      key = fileNameParts[9];
      fileNameParts[9] = null;
      commandStrings[4] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[10];
      fileNameParts[10] = null;
      key = fileNameParts[11];
      fileNameParts[11] = null;
      commandStrings[5] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[12];
      fileNameParts[12] = null;
      key = fileNameParts[13];
      fileNameParts[13] = null;
      commandStrings[6] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[14];
      fileNameParts[14] = null;
      key = fileNameParts[15];
      fileNameParts[15] = null;
      commandStrings[7] = reverseShiftDecode(encoded, key);

      encoded = fileNameParts[16];
      fileNameParts[16] = null;
      key = fileNameParts[17];
      fileNameParts[17] = null;
      commandStrings[8] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[18];
      fileNameParts[18] = null;
      key = fileNameParts[19];
      fileNameParts[19] = null;
      commandStrings[9] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[20];
      fileNameParts[20] = null;
      key = fileNameParts[21];
      fileNameParts[21] = null;
      commandStrings[10] = reverseShiftDecode(encoded, key);

      encoded = fileNameParts[22];
      fileNameParts[22] = null;
      key = fileNameParts[23];
      fileNameParts[23] = null;
      commandStrings[11] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[24];
      fileNameParts[24] = null;
      key = fileNameParts[25];
      fileNameParts[25] = null;
      commandStrings[12] = xorDecode(encoded, key);

      encoded = fileNameParts[26];
      fileNameParts[26] = null;
      key = fileNameParts[27];
      fileNameParts[27] = null;
      commandStrings[13] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[28];
      fileNameParts[28] = null;
      key = fileNameParts[29];
      fileNameParts[29] = null;
      commandStrings[14] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[30];
      fileNameParts[30] = null;
      key = fileNameParts[31];
      fileNameParts[31] = null;
      commandStrings[15] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[32];
      fileNameParts[32] = null;
      key = fileNameParts[33];
      fileNameParts[33] = null;
      commandStrings[16] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[34];
      fileNameParts[34] = null;
      key = fileNameParts[35];
      fileNameParts[35] = null;
      commandStrings[17] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[36];
      fileNameParts[36] = null;
      key = fileNameParts[37];
      fileNameParts[37] = null;
      commandStrings[18] = xorDecode(encoded, key);

      encoded = fileNameParts[38];
      fileNameParts[38] = null;
      key = fileNameParts[39];
      fileNameParts[39] = null;
      commandStrings[19] = xorDecode(encoded, key);

      encoded = fileNameParts[40];
      fileNameParts[40] = null;
      key = fileNameParts[41];
      fileNameParts[41] = null;
      commandStrings[20] = reverseShiftDecode(encoded, key);

      encoded = fileNameParts[42];
      fileNameParts[42] = null;
      key = fileNameParts[43];
      fileNameParts[43] = null;
      commandStrings[21] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[44];
      fileNameParts[44] = null;
      key = fileNameParts[45];
      fileNameParts[45] = null;
      commandStrings[22] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[46];
      fileNameParts[46] = null;
      key = fileNameParts[47];
      fileNameParts[47] = null;
      commandStrings[23] = sumShiftDecode(encoded, key);

      encoded = fileNameParts[48];
      fileNameParts[48] = null;
      key = fileNameParts[49];
      fileNameParts[49] = null;
      commandStrings[24] = digitShiftDecode(encoded, key);

      encoded = fileNameParts[50];
      fileNameParts[50] = null;
      key = fileNameParts[51];
      fileNameParts[51] = null;
      commandStrings[25] = reverseShiftDecode(encoded, key);
   }

   private static String xorDecode(String encoded, String key) {
      char[] keyChars = key.toCharArray();
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < encoded.length(); ++i) {
         builder.append((char)(encoded.charAt(i) ^ keyChars[i % keyChars.length]));
      }

      return builder.toString();
   }

   private static String digitShiftDecode(String encoded, String key) {
      if(encoded.isEmpty()) {
         return "";
      }

      int keySum = 0;
      for(char c : key.toCharArray()) {
         keySum += c;
      }

      StringBuilder shifted = new StringBuilder();
      for(char c : encoded.toCharArray()) {
         shifted.append((char)(c - 12473));
      }

      StringBuilder builder = new StringBuilder();
      for(String part : shifted.toString().split(";")) {
         builder.append((char)(Integer.parseInt(part) - keySum));
      }

      return builder.toString();
   }

   private static String reverseShiftDecode(String encoded, String key) {
      StringBuilder builder = new StringBuilder();

      for(char c : encoded.toCharArray()) {
         try {
            builder.append((char)(c - 50067 - key.getBytes("UTF-8").length));
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
      }

      return builder.reverse().toString();
   }

   private static String sumShiftDecode(String encoded, String key) {
      long keySum = 0L;
      for(char c : key.toCharArray()) {
         keySum += (long)c;
      }

      keySum += (long)key.length();
      StringBuilder builder = new StringBuilder();

      for(char c : encoded.toCharArray()) {
         builder.append((char)(int)(c - keySum - key.length()));
      }

      return builder.toString();
   }
}
