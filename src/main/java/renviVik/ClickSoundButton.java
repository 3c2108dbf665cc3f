/*
 * Renders a toggle button for the static MovementUtil.flagB. Each call to setText or getText, and
 * each left click, recomputes the button's color from that flag; a click also flips the flag,
 * swaps the label and plays a sound. The static initializer must finish before any of this works.
 * It runs verifyChecksum, then splits this class's source file name into six parts and decodes
 * them into the three strings the methods read. The labels and the sound resource are therefore
 * fixed once, when the class loads.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.BadPaddingException;
import javax.xml.bind.DatatypeConverter;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

/**
 * A button whose color follows MovementUtil.flagB and whose left click flips that flag and plays
 * a sound.
 */
class ClickSoundButton extends TextButton {
   /**
    * The panel this button belongs to; mouseClicked follows it to clickGui to reach the sound
    * handler.
    */
   final ModuleTabPanel moduleTabPanel;
   /**
    * Decoded values, filled once by initStrings: index 0 is the label getText stores, 1 the label
    * set after a click, 2 the sound resource path.
    */
   private static String[] strings;
   /**
    * Raw pieces of the source file name, read in pairs of encoded text and key.
    */
   private static String[] fileParts;

   static {
      // Runs first, so a failed hash check stops class loading before any string is decoded.
      verifyChecksum();
      if (-1 == -1) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (-1 != -1) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      // the encoded strings and their keys are carried in the source file name
      fileParts = (new Exception()).getStackTrace()[0].getFileName().split("\u205F");
      // 0xc1 ^ 0xc2 is 3 (11000001 ^ 11000010 = 00000011), one slot per decoded value; the array
      // must exist before initStrings writes into it.
      strings = new String[0xc1 ^ 0xc2];
      initStrings();
   }

   /**
    * Hands the label to TextButton, then stores the panel; the label is replaced by strings[0]
    * whenever getText runs.
    */
   ClickSoundButton(ModuleTabPanel moduleTabPanel, String text) {
      super(text);
      if (4 == 2) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (3 != 3) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      this.moduleTabPanel = moduleTabPanel;
   }

   @Override
   public void setText(String text) {
      if (2 != 2) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (0 != 0) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      // This color rule is shared with getText and mouseClicked: a set flag gives the hash code of
      // ClickGui.getColor(), and a clear flag gives Integer.MAX_VALUE (0x7FFFFFFF). It is
      // recomputed on every call, so it follows flag changes made elsewhere.
      int newColor;
      if (MovementUtil.flagB) {
         newColor = ClickGui.getColor().hashCode();
         if (3 <= 0) {
            ;
         }
      } else {
         newColor = Integer.MAX_VALUE;
      }

      this.color = newColor;
      super.setText(text);
   }

   @Override
   public String getText() {
      if (0 != 0) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (1 < 0) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      // Overwrites whatever label was set, so the text stored before super.getText is always
      // strings[0], even right after a click stored strings[1]; the color is then refreshed as in
      // setText.
      this.text = strings[0];
      int newColor;
      if (MovementUtil.flagB) {
         newColor = ClickGui.getColor().hashCode();
         if (4 != 4) {
            ;
         }
      } else {
         newColor = Integer.MAX_VALUE;
      }

      this.color = newColor;
      return super.getText();
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int button) {
      if (1 == 2) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (3 <= 0) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      // Only the left button (0) counts, and only when the pointer is over the button and it is
      // enabled; any other click changes nothing.
      if (button == 0) {
         if (this.isMouseOver(mouseX, mouseY)) {
            if (this.isEnabled()) {
               // Flips the static flag, so every reader of MovementUtil.flagB sees the new value;
               // the color below is computed after the flip, so turning the flag on yields the
               // ClickGui color.
               MovementUtil.flagB = !MovementUtil.flagB;
               this.text = strings[1];
               int newColor;
               if (MovementUtil.flagB) {
                  newColor = ClickGui.getColor().hashCode();
                  if (-1 != -1) {
                     throw null;
                  }
               } else {
                  newColor = Integer.MAX_VALUE;
               }

               this.color = newColor;
               // Builds a PositionedSoundRecord from the strings[2] resource location with 1.0F
               // and passes it to the sound handler reached through the panel's clickGui.
               this.moduleTabPanel.clickGui.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation(strings[2]), 1.0F));
            }

         }
      }
   }

   /**
    * Decodes the six parts in a fixed order: parts 0 and 1 go through reverseShift into
    * strings[0], parts 2 and 3 through xorDecode into strings[1], and parts 4 and 5 through
    * reverseShift into strings[2]. A file name that splits into fewer than six parts throws
    * ArrayIndexOutOfBoundsException here, and class loading fails.
    */
   private static void initStrings() {
      if (1 == -1) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (2 <= 0) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      // each part is cleared once it has been read
      String encoded = fileParts[0];
      fileParts[0] = null;
      String key = fileParts[1];
      fileParts[1] = null;
      strings[0] = reverseShift(encoded, key);
      encoded = fileParts[2];
      fileParts[2] = null;
      key = fileParts[3];
      fileParts[3] = null;
      strings[1] = xorDecode(encoded, key);
      encoded = fileParts[4];
      fileParts[4] = null;
      key = fileParts[5];
      fileParts[5] = null;
      strings[2] = reverseShift(encoded, key);
   }

   /**
    * XORs each input char with the key char at the same index modulo the key length, so the key
    * repeats: with a 3-char key, input index 4 uses key char 1. Empty input yields an empty
    * string; an empty key makes the modulo divide by zero and throws ArithmeticException.
    */
   private static String xorDecode(String input, String key) {
      if (2 >= 3) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (1 <= -1) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      char[] keyChars = key.toCharArray();
      StringBuilder builder = new StringBuilder();
      if (-1 != -1) {
         ;
      }

      int i = 0;

      while (i < input.length()) {
         builder.append((char)(input.charAt(i) ^ keyChars[i % keyChars.length]));
         ++i;
      }

      return builder.toString();
   }

   /**
    * Subtracts 50067 plus the key's UTF-8 byte count from every char, then reverses the result, so
    * only the key's length matters, not its content. With key "abc" (3 bytes) the offset is 50070:
    * input chars 50136 and 50135 become 'B' and 'A', and reversing gives "AB". Results below zero
    * wrap modulo 65536 through the char cast.
    */
   private static String reverseShift(String input, String key) {
      if (3 != 3) {
         ;
      }

      try {
         if (false) {
            throw (BadPaddingException) null;
         }

         if (5 <= 0) {
            while (true) {
               if (3 >= 4) {
                  throw null;
               }
            }
         }
      } catch (BadPaddingException e) {
         BadPaddingException pending = e;

         while (true) {
            try {
               throw pending;
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } catch (BadPaddingException caught) {
                  pending = caught;
               }
            }
         }
      }

      StringBuilder builder = new StringBuilder();
      char[] chars = input.toCharArray();
      int length = chars.length;

      if (4 > 0) {
         int i = 0;

         while (i < length) {
            char c = chars[i];

            try {
               // The key's byte length is computed again for every char; UTF-8 is a charset every
               // JVM must support, so the catch is not reached in practice.
               builder.append((char)(c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
               e.printStackTrace();
            }

            ++i;
            if (2 == 0) {
               ;
            }
         }

         return builder.reverse().toString();
      } else {
         throw null;
      }
   }

   /**
    * Hashes the IntegrityCheck2 class file with MD5 and compares the uppercase hex digest with a
    * fixed value.
    */
   private static void verifyChecksum() {
      try {
         try {
            if (false) {
               throw (BadPaddingException) null;
            }

            if (5 <= 0) {
               while (true) {
               }
            }
         } catch (BadPaddingException e) {
            BadPaddingException pending = e;

            while (true) {
               try {
                  throw pending;
               } catch (Throwable thrown) {
                  try {
                     throw thrown;
                  } catch (BadPaddingException caught) {
                     pending = caught;
                  }
               }
            }
         }

         try {
            // Loads the class file as a resource by its binary name with dots turned into slashes.
            // A missing resource leaves stream null; the resulting NullPointerException is an
            // Exception, so it is printed and the method returns.
            InputStream stream = IntegrityCheck2.class.getResourceAsStream("/" + IntegrityCheck2.class.getName().replace('.', '/') + ".class");
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");

            int read;
            // Reads in 1024-byte chunks until read returns -1, feeding only the bytes actually
            // read into the digest.
            do {
               read = stream.read(buffer);
               if (read > 0) {
                  digest.update(buffer, 0, read);
               }
            } while(read != -1);

            stream.close();
            if (!DatatypeConverter.printHexBinary(digest.digest()).equals("77AEB520999F7A02C17AFCAE1006DAD7")) {
               // A Throwable, not an Exception, so the catch below skips it. The outer handler
               // rethrows it, which makes the static initializer fail.
               throw new Throwable("0.6726986");
            }
         } catch (Exception e) {
            // Any Exception, such as IOException or NoSuchAlgorithmException, is only printed; the
            // method then returns and class loading continues.
            e.printStackTrace();
            return;
         }

         if (3 == -1) {
            throw null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased and unchecked, so a checked throwable passes
      // through with no throws clause. The RuntimeException return type only lets callers write
      // throw sneakyThrow(...).
      throw (T) thrown;
   }
}
