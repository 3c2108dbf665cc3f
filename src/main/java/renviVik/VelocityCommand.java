package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class VelocityCommand extends Command {
   final VelocityModule velocityModule;
   private static String[] strings;
   // Encoded string parts, taken from the class's source file name
   private static String[] encodedParts;

   static {
      classIntegrityCheck();
      encodedParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
      strings = new String[23];
      decodeStrings();
   }

   VelocityCommand(VelocityModule module, String name, String[] aliases) {
      super(name, aliases);
      this.velocityModule = module;
   }

   @Override
   public void execute(String[] args) {
      if (args.length > 1) {
         if (args[1].equalsIgnoreCase(strings[0])) {
            if (args.length > 2) {
               try {
                  float horizontal = Float.parseFloat(args[2]);
                  VelocityModule.getHorizontalValue(this.velocityModule).setValue(Float.valueOf(horizontal));
                  this.sendMessage(strings[1] + horizontal + strings[2]);
                  this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[3]), 1.0F));
               } catch (NumberFormatException e) {
                  this.chatSyntaxError();
               }

               return;
            }

            this.sendUsage(strings[4]);
            return;
         }

         if (args[1].equalsIgnoreCase(strings[5])) {
            if (args.length > 2) {
               try {
                  float vertical = Float.parseFloat(args[2]);
                  VelocityModule.getVerticalValue(this.velocityModule).setValue(Float.valueOf(vertical));
                  this.sendMessage(strings[6] + vertical + strings[7]);
                  this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[8]), 1.0F));
               } catch (NumberFormatException e) {
                  this.chatSyntaxError();
               }

               return;
            }

            this.sendUsage(strings[9]);
            return;
         }

         if (args[1].equalsIgnoreCase(strings[10])) {
            if (args.length > 2 && VelocityModule.getModeValue(this.velocityModule).containsIgnoreCase(args[2])) {
               VelocityModule.getModeValue(this.velocityModule).setValue(args[2].toLowerCase());
               this.sendMessage(strings[11] + VelocityModule.getModeValue(this.velocityModule).selected.toUpperCase() + strings[12]);
               this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[13]), 1.0F));
            } else {
               this.sendUsage(strings[14] + Strings.join(VelocityModule.getModeValue(this.velocityModule).names, strings[15]) + strings[16]);
            }

            return;
         }

         if (args[1].equalsIgnoreCase(strings[17])) {
            if (args.length > 2) {
               try {
                  float air = Float.parseFloat(args[2]);
                  VelocityModule.getAirValue(this.velocityModule).setValue(Float.valueOf(air));
                  this.sendMessage(strings[18] + air + strings[19]);
                  this.mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[20]), 1.0F));
               } catch (NumberFormatException e) {
                  this.chatSyntaxError();
               }

               return;
            }

            this.sendUsage(strings[21]);
            return;
         }
      }

      this.sendUsage(strings[22]);
   }

   // Each string is decoded from a pair of parts; used parts are cleared afterwards
   private static void decodeStrings() {
      strings[0] = decodeXorKey(encodedParts[0], encodedParts[1]);
      encodedParts[0] = encodedParts[1] = null;
      strings[1] = decodeByKeySum(encodedParts[2], encodedParts[3]);
      encodedParts[2] = encodedParts[3] = null;
      strings[2] = decodeByKeySum(encodedParts[4], encodedParts[5]);
      encodedParts[4] = encodedParts[5] = null;
      strings[3] = decodeCharOffset(encodedParts[6], encodedParts[7]);
      encodedParts[6] = encodedParts[7] = null;
      strings[4] = decodeCharOffset(encodedParts[8], encodedParts[9]);
      encodedParts[8] = encodedParts[9] = null;
      strings[5] = decodeCharOffset(encodedParts[10], encodedParts[11]);
      encodedParts[10] = encodedParts[11] = null;
      strings[6] = decodeNumeric(encodedParts[12], encodedParts[13]);
      encodedParts[12] = encodedParts[13] = null;
      strings[7] = decodeCharOffset(encodedParts[14], encodedParts[15]);
      encodedParts[14] = encodedParts[15] = null;
      strings[8] = decodeByKeySum(encodedParts[16], encodedParts[17]);
      encodedParts[16] = encodedParts[17] = null;
      strings[9] = decodeXorKey(encodedParts[18], encodedParts[19]);
      encodedParts[18] = encodedParts[19] = null;
      strings[10] = decodeXorKey(encodedParts[20], encodedParts[21]);
      encodedParts[20] = encodedParts[21] = null;
      strings[11] = decodeXorKey(encodedParts[22], encodedParts[23]);
      encodedParts[22] = encodedParts[23] = null;
      strings[12] = decodeByKeySum(encodedParts[24], encodedParts[25]);
      encodedParts[24] = encodedParts[25] = null;
      strings[13] = decodeNumeric(encodedParts[26], encodedParts[27]);
      encodedParts[26] = encodedParts[27] = null;
      strings[14] = decodeByKeySum(encodedParts[28], encodedParts[29]);
      encodedParts[28] = encodedParts[29] = null;
      strings[15] = decodeXorKey(encodedParts[30], encodedParts[31]);
      encodedParts[30] = encodedParts[31] = null;
      strings[16] = decodeByKeySum(encodedParts[32], encodedParts[33]);
      encodedParts[32] = encodedParts[33] = null;
      strings[17] = decodeByKeySum(encodedParts[34], encodedParts[35]);
      encodedParts[34] = encodedParts[35] = null;
      strings[18] = decodeByKeySum(encodedParts[36], encodedParts[37]);
      encodedParts[36] = encodedParts[37] = null;
      strings[19] = decodeByKeySum(encodedParts[38], encodedParts[39]);
      encodedParts[38] = encodedParts[39] = null;
      strings[20] = decodeNumeric(encodedParts[40], encodedParts[41]);
      encodedParts[40] = encodedParts[41] = null;
      strings[21] = decodeNumeric(encodedParts[42], encodedParts[43]);
      encodedParts[42] = encodedParts[43] = null;
      strings[22] = decodeByKeySum(encodedParts[44], encodedParts[45]);
      encodedParts[44] = encodedParts[45] = null;
   }

   private static String decodeXorKey(String encoded, String key) {
      char[] keyChars = key.toCharArray();
      StringBuilder builder = new StringBuilder();

      for (int i = 0; i < encoded.length(); i++) {
         builder.append((char) (encoded.charAt(i) ^ keyChars[i % keyChars.length]));
      }

      return builder.toString();
   }

   private static String decodeNumeric(String encoded, String key) {
      if (encoded.isEmpty()) {
         return "";
      }

      int keySum = 0;
      for (char c : key.toCharArray()) {
         keySum += c;
      }

      StringBuilder shifted = new StringBuilder();
      for (char c : encoded.toCharArray()) {
         shifted.append((char) (c - 12473));
      }

      StringBuilder builder = new StringBuilder();
      for (String number : shifted.toString().split(";")) {
         builder.append((char) (Integer.parseInt(number) - keySum));
      }

      return builder.toString();
   }

   private static String decodeCharOffset(String encoded, String key) {
      StringBuilder builder = new StringBuilder();

      for (char c : encoded.toCharArray()) {
         try {
            builder.append((char) (c - 50067 - key.getBytes("UTF-8").length));
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
      }

      return builder.reverse().toString();
   }

   private static String decodeByKeySum(String encoded, String key) {
      long keySum = 0L;
      for (char c : key.toCharArray()) {
         keySum += (long) c;
      }

      keySum += (long) key.length();
      StringBuilder builder = new StringBuilder();

      for (char c : encoded.toCharArray()) {
         builder.append((char) (int) (c - keySum - key.length()));
      }

      return builder.toString();
   }

   // Compares the MD5 of a class file's bytes with a stored hash
   private static void classIntegrityCheck() {
      try {
         InputStream stream = CheckedClass.class.getResourceAsStream("/" + CheckedClass.class.getName().replace('.', '/') + ".class");
         byte[] buffer = new byte[1024];
         MessageDigest digest = MessageDigest.getInstance("MD5");

         int read;
         do {
            read = stream.read(buffer);
            if (read > 0) {
               digest.update(buffer, 0, read);
            }
         } while (read != -1);

         stream.close();
         if (!DatatypeConverter.printHexBinary(digest.digest()).equals("61CB50ABEE1790E020D9E6CBB8B9E6C9")) {
            throw sneakyThrow(new Throwable("0.6252205"));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
