/*
 * Handles a chat command whose second argument picks one of four settings of a SoundModule (the
 * getModeValue choice, or the getVolumeValue, getPitchValue and getSpeedValue numbers), sets it
 * from the third argument, confirms in chat and plays a sound. Every keyword, reply and sound name
 * it uses comes from the messages array. The static initializer fills that array once, at class
 * load: it first checks the MD5 of VerifiedClass's class file, then splits the source file name
 * into pieces and turns each pair of pieces into one message through one of four decoding
 * routines. execute therefore relies on that initializer having completed.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import joptsimple.internal.Strings;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

class SoundModuleCommand extends Command {
   final SoundModule module;
   /**
    * Holds 23 texts indexed by position; execute reads each index at a fixed place, so the order
    * written in decryptMessages must match those reads.
    */
   private static String[] messages;
   // Encrypted text and key pairs, taken from the class's source file attribute
   private static String[] encryptedParts;

   SoundModuleCommand(SoundModule module, String name, String[] aliases) {
      super(name, aliases);
      this.module = module;
   }

   @Override
   public void execute(String[] args) {
      // args[1] is the subcommand; with one argument or fewer, or an unmatched keyword, control
      // falls through to the general usage text from messages[22].
      if(args.length > 1) {
         if(args[1].equalsIgnoreCase(messages[0])) {
            // An unknown mode name skips the update and reaches the usage line below, which lists
            // every entry of names joined by messages[5].
            if(args.length > 2 && SoundModule.getModeValue(this.module).containsIgnoreCase(args[2])) {
               // The value is stored lower-cased, while the reply shows selected upper-cased.
               SoundModule.getModeValue(this.module).setValue(args[2].toLowerCase());
               sendMessage(messages[1] + SoundModule.getModeValue(this.module).selected.toUpperCase() + messages[2]);
               mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(messages[3]), 1.0F));
               return;
            }

            sendUsage(messages[4] + Strings.join(SoundModule.getModeValue(this.module).names, messages[5]) + messages[6]);
            return;
         }

         if(args[1].equalsIgnoreCase(messages[7])) {
            if(args.length > 2) {
               try {
                  // Any text Float.parseFloat accepts is passed on unchanged; on a parse failure
                  // the setting stays as it was, no sound plays, and the branch still returns.
                  float value = Float.parseFloat(args[2]);
                  SoundModule.getVolumeValue(this.module).setValue(Float.valueOf(value));
                  sendMessage(messages[8] + value + messages[9]);
                  mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(messages[10]), 1.0F));
               } catch (NumberFormatException e) {
                  chatSyntaxError();
               }

               return;
            }

            sendUsage(messages[11]);
            return;
         }

         if(args[1].equalsIgnoreCase(messages[12])) {
            if(args.length > 2) {
               try {
                  float value = Float.parseFloat(args[2]);
                  SoundModule.getPitchValue(this.module).setValue(Float.valueOf(value));
                  sendMessage(messages[13] + value + messages[14]);
                  mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(messages[15]), 1.0F));
               } catch (NumberFormatException e) {
                  chatSyntaxError();
               }

               return;
            }

            sendUsage(messages[16]);
            return;
         }

         if(args[1].equalsIgnoreCase(messages[17])) {
            if(args.length > 2) {
               try {
                  float value = Float.parseFloat(args[2]);
                  SoundModule.getSpeedValue(this.module).setValue(Float.valueOf(value));
                  sendMessage(messages[18] + value + messages[19]);
                  mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(messages[20]), 1.0F));
               } catch (NumberFormatException e) {
                  chatSyntaxError();
               }

               return;
            }

            sendUsage(messages[21]);
            return;
         }
      }

      sendUsage(messages[22]);
   }

   // Returns the encrypted part at the given index and clears it
   private static String takePart(int index) {
      // Each slot is nulled after it is read, so an index can be taken only once; a second take
      // returns null, and the decoding call then fails on it.
      String part = encryptedParts[index];
      encryptedParts[index] = null;
      return part;
   }

   private static void decryptMessages() {
      // Pieces are consumed in pairs (text, key), so indexes 0 to 45 must all exist in
      // encryptedParts.
      messages[0] = decryptShifted(takePart(0), takePart(1));
      messages[1] = decryptNumeric(takePart(2), takePart(3));
      messages[2] = decryptNumeric(takePart(4), takePart(5));
      messages[3] = decryptShifted(takePart(6), takePart(7));
      messages[4] = decryptXor(takePart(8), takePart(9));
      messages[5] = decryptXor(takePart(10), takePart(11));
      messages[6] = decryptXor(takePart(12), takePart(13));
      messages[7] = decryptReversed(takePart(14), takePart(15));
      messages[8] = decryptNumeric(takePart(16), takePart(17));
      messages[9] = decryptNumeric(takePart(18), takePart(19));
      messages[10] = decryptXor(takePart(20), takePart(21));
      messages[11] = decryptNumeric(takePart(22), takePart(23));
      messages[12] = decryptShifted(takePart(24), takePart(25));
      messages[13] = decryptShifted(takePart(26), takePart(27));
      messages[14] = decryptShifted(takePart(28), takePart(29));
      messages[15] = decryptNumeric(takePart(30), takePart(31));
      messages[16] = decryptReversed(takePart(32), takePart(33));
      messages[17] = decryptNumeric(takePart(34), takePart(35));
      messages[18] = decryptXor(takePart(36), takePart(37));
      messages[19] = decryptNumeric(takePart(38), takePart(39));
      messages[20] = decryptShifted(takePart(40), takePart(41));
      messages[21] = decryptShifted(takePart(42), takePart(43));
      messages[22] = decryptReversed(takePart(44), takePart(45));
   }

   private static String decryptXor(String encrypted, String key) {
      char[] keyChars = key.toCharArray();
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < encrypted.length(); ++i) {
         // The key repeats cyclically: with a 2-char key, character 3 is XORed with keyChars[1].
         builder.append((char)(encrypted.charAt(i) ^ keyChars[i % keyChars.length]));
      }

      return builder.toString();
   }

   private static String decryptNumeric(String encrypted, String key) {
      // An empty input returns before the key is read; otherwise every ';'-separated piece must
      // parse as an int, or NumberFormatException escapes the static initializer.
      if(encrypted.isEmpty()) {
         return "";
      } else {
         int keySum = 0;
         char c;
         char[] chars;
         int length = (chars = key.toCharArray()).length;

         for(int i = 0; i < length; ++i) {
            c = chars[i];
            keySum += c;
         }

         StringBuilder shifted = new StringBuilder();
         chars = encrypted.toCharArray();
         length = chars.length;

         for(int i = 0; i < length; ++i) {
            c = chars[i];
            shifted.append((char)(c - 0x30B9));
         }

         StringBuilder result = new StringBuilder();
         String[] numbers = shifted.toString().split(";");
         length = numbers.length;

         for(int i = 0; i < length; ++i) {
            String number = numbers[i];
            // Worked case: key "AB" gives keySum 65+66=131, so a piece "200" yields char 69.
            result.append((char)(Integer.parseInt(number) - keySum));
         }

         return result.toString();
      }
   }

   private static String decryptReversed(String encrypted, String key) {
      StringBuilder builder = new StringBuilder();
      char[] chars;
      int length = (chars = encrypted.toCharArray()).length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];

         try {
            // The key's UTF-8 byte count is subtracted, not its char count; "é" counts as 2. The
            // reverse at the end undoes the reversed storage order.
            builder.append((char)(c - 50067 - key.getBytes("UTF-8").length));
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
      }

      return builder.reverse().toString();
   }

   private static String decryptShifted(String encrypted, String key) {
      long keySum = 0L;
      char[] chars;
      int length = (chars = key.toCharArray()).length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];
         keySum += (long)c;
      }

      // The key length ends up subtracted twice, once here and once per character below: for key
      // "AB", keySum is 131+2=133, and each char is lowered by 135.
      keySum += (long)key.length();
      StringBuilder builder = new StringBuilder();
      chars = encrypted.toCharArray();
      length = chars.length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];
         builder.append((char)((int)((long)c - keySum - (long)key.length())));
      }

      return builder.toString();
   }

   // Compares the MD5 of VerifiedClass's bytecode with the expected hash and fails when it differs
   private static void verifyIntegrity() {
      try {
         try {
            // The class file bytes come from the classpath resource; a null stream raises
            // NullPointerException, which the Exception handler prints before returning normally.
            InputStream resourceAsStream = VerifiedClass.class.getResourceAsStream("/" + VerifiedClass.class.getName().replace('.', '/') + ".class");
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int read;

            do {
               read = resourceAsStream.read(buffer);
               if(read > 0) {
                  digest.update(buffer, 0, read);
               }
            } while(read != -1);

            resourceAsStream.close();
            if(!DatatypeConverter.printHexBinary(digest.digest()).equals("2A639083B8ABA065CDFF18378A92895D")) {
               // A Throwable is not an Exception, so it bypasses the inner handler, reaches the
               // outer one and is rethrown, failing class initialization.
               throw new Throwable("0.8397171");
            }
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so a checked Throwable leaves without a throws clause; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }

   static {
      // Runs before the messages are built, so a failed hash stops the class from loading at all.
      verifyIntegrity();
      // Frame 0 is this static initializer, so getFileName gives this class's source file name; a
      // null name or fewer than 46 pieces fails initialization.
      encryptedParts = (new Exception()).getStackTrace()[0].getFileName().split("\u205f");
      messages = new String[23];
      decryptMessages();
   }
}
