/*
 * Loads tab definitions from the text files in one directory under the client's config base
 * directory. Each file may be encrypted, and each defines a name, a delay, a description, modules
 * with expression blocks, and creative-inventory tabs. loadTabs walks the directory and hands each
 * file to parseTabFile, which registers the file's modules with the client's module manager and
 * returns a ValueHolder that is kept in the tabs list. All keywords and separators the parser
 * matches come from the static strings table. The static initializer fills that table, so it is
 * ready before any instance exists.
 */
package renviVik;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class DataManager {

   /**
    * Holds one entry per file that parsed with both a name and a description, in directory listing
    * order.
    */
   private final List<ValueHolder> tabs;
   private static String[] strings;
   private static String[] encodedParts;

   static {
      // the encoded string table is carried in the class's source file attribute
      encodedParts = (new Exception()).getStackTrace()[0].getFileName().split("\u205f");
      // The table has 39 entries; decodeStrings fills each one from a consecutive value/key pair,
      // so the split must yield at least 78 parts.
      strings = new String[39];
      decodeStrings();
   }

   public DataManager() {
      this.tabs = new ArrayList<>();
   }

   /**
    * Creates the directory if it is missing, then parses every file in it. A file that throws
    * IOException is printed and skipped, and a file that yields null adds nothing. Entries are
    * appended to the list, so each further call adds the files again.
    */
   public void loadTabs() {
      File tabsDir = new File(Client.instance.configHandler.baseDir, strings[0]);
      if(!tabsDir.exists()) {
         tabsDir.mkdir();
      }

      File[] files = tabsDir.listFiles();
      int fileCount = files.length;

      for(int fileIndex = 0; fileIndex < fileCount; ++fileIndex) {
         File file = files[fileIndex];

         try {
            ValueHolder valueHolder = this.parseTabFile(file);
            if(valueHolder == null) {
               continue;
            }

            this.addTab(valueHolder);
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

   }

   private void addTab(ValueHolder valueHolder) {
      this.tabs.add(valueHolder);
   }

   /**
    * Returns the live list itself, so callers see later additions and can change it.
    */
   public List<ValueHolder> getTabs() {
      return this.tabs;
   }

   /**
    * Works in two passes. The first pass reads the raw file, decrypting it when the first line
    * carries the encryption marker. The second pass walks the logical lines and updates local
    * state: header fields, the open module, the open expression block and the open tab. Modules
    * are registered only if both a name and a description were found.
    */
   private ValueHolder parseTabFile(File file) throws IOException {
      StringBuilder stringBuilder = new StringBuilder();
      boolean encryptedFile = false;
      BufferedReader br = new BufferedReader(new FileReader(file));
      boolean firstLine = true;

      String line;
      while((line = br.readLine()) != null) {
         // Only the first physical line is tested, and the marker line itself is dropped from the
         // content. Every other line is followed by the strings[2] separator, so the later split
         // on strings[3] recovers the lines.
         if(firstLine && line.startsWith(strings[1])) {
            encryptedFile = true;
         } else {
            stringBuilder.append(line).append(strings[2]);
         }

         firstLine = false;
      }

      br.close();
      String content = stringBuilder.toString();
      if(encryptedFile) {
         try {
            // If decryption throws, the file is skipped.
            content = FileCrypter.decrypt(content);
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }
      }

      String name = null;
      double delay = 0.0D;
      String description = null;
      List<ElementModule> modules = new ArrayList<>();
      ElementModule currentModule = null;
      String tabLabel = null;
      Item icon = null;
      List<ItemStack> iconStackList = new ArrayList<>();
      List<String> expressionLines = null;
      String pendingExpressionKey = null;
      boolean expressionContinuation = false;
      // From here on, "line" means an element of this split, which can differ from the physical
      // lines in the file.
      String[] lines = content.split(strings[3]);
      int lineCount = lines.length;

      for(int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
         String currentLine = lines[lineIndex];

         try {
            // Skips lines that become empty once strings[4] is removed, and lines that start with
            // strings[5].
            if(currentLine.replace(strings[4], "").isEmpty() || currentLine.startsWith(strings[5])) {
               continue;
            }

            // drop every %...% segment from the line
            StringBuilder segment = new StringBuilder();
            String originalLine = currentLine;
            boolean inSegment = false;

            // Scans the untouched original line and strips segments from the working copy. For
            // "a%x%b" the segment "%x%" is collected and removed, leaving "ab". A lone unmatched %
            // stays, and each replace removes every occurrence of that exact segment text.
            for(int charIndex = 0; charIndex < originalLine.length(); ++charIndex) {
               char c = originalLine.charAt(charIndex);
               if(inSegment) {
                  segment.append(c);
               }

               if(c == '%') {
                  if(!inSegment) {
                     segment.append(c);
                     inSegment = true;
                  } else {
                     inSegment = false;
                     currentLine = currentLine.replace(segment.toString(), "");
                     segment = new StringBuilder();
                  }
               }
            }

            currentLine = currentLine.replace(strings[6], "").replace(strings[7], "");
            // parts is taken after stripping; expression keys and item-stack text are read from it
            // by index.
            String[] parts = currentLine.split(strings[8]);
            if(currentLine.startsWith(strings[9])) {
               // A later matching line overwrites an earlier one, here and for delay and
               // description.
               name = currentLine.replace(strings[10], "").replace(strings[11], "");
            }

            if(currentLine.startsWith(strings[12])) {
               // A value that is not a number makes parseDouble throw; the catch below skips the
               // line, and delay keeps its previous value, which defaults to 0.0.
               delay = Double.parseDouble(currentLine.replace(strings[13], ""));
            }

            if(currentLine.startsWith(strings[14])) {
               description = currentLine.replace(strings[15], "").replace(strings[16], "");
            }

            // A module header must both start with strings[17] and, once strings[18] is removed,
            // end with strings[19]. The inner text is split on strings[23] into a name and a
            // category name.
            if(currentLine.startsWith(strings[17]) && currentLine.replace(strings[18], "").endsWith(strings[19])) {
               String[] moduleParts = currentLine.replace(strings[20], "").replace(strings[21], "").replace(strings[22], "").split(strings[23]);
               String moduleName = moduleParts[0].replace(strings[24], "");
               String categoryName = moduleParts[1];
               Category category = null;
               Category[] categories = Category.values();
               int categoryCount = categories.length;

               // The category name is matched case-insensitively, and the loop does not stop, so
               // the last matching constant wins. If nothing matches, the module is created with a
               // null category.
               for(int categoryIndex = 0; categoryIndex < categoryCount; ++categoryIndex) {
                  Category element = categories[categoryIndex];
                  if(categoryName.equalsIgnoreCase(element.getName())) {
                     category = element;
                  }
               }

               // The new module becomes the current one, so the lines that follow attach their
               // expressions to it.
               modules.add(currentModule = new ElementModule(moduleName, category));
            }

            if(currentLine.startsWith(strings[25]) && currentLine.replace(strings[26], "").endsWith(strings[27])) {
               tabLabel = currentLine.replace(strings[28], "").replace(strings[29], "").replace(strings[30], "");
            }

            // Expression blocks are recognised only while a module is open.
            if(currentModule != null) {
               if(currentLine.startsWith(strings[31]) && currentLine.endsWith(strings[32])) {
                  expressionLines = new ArrayList<>();
                  // The key is the second field of the opening line. The continue keeps the
                  // opening line itself out of the collected lines.
                  pendingExpressionKey = parts[1];
                  continue;
               }

               if(expressionLines != null && pendingExpressionKey != null) {
                  // A line containing strings[33] arms a continuation flag. The next closing line
                  // is then kept as content and clears the flag instead of ending the block.
                  if(currentLine.contains(strings[33])) {
                     expressionContinuation = true;
                  }

                  if(currentLine.startsWith(strings[34])) {
                     if(!expressionContinuation) {
                        // Builds the expression from the collected lines and stores it under its
                        // key in the static ElementModule.entries. This happens as soon as the
                        // block closes, even if the file later returns null.
                        ElementModule.entries.put(pendingExpressionKey, new Expression(pendingExpressionKey, currentModule, expressionLines));
                        expressionLines = null;
                        pendingExpressionKey = null;
                        continue;
                     }

                     expressionLines.add(currentLine);
                     expressionContinuation = false;
                  } else {
                     expressionLines.add(currentLine);
                  }
                  // While a block is open, every line is consumed here, so module-end and tab
                  // lines inside a block are never seen by the checks below.
                  continue;
               }

               if(currentLine.startsWith(strings[35])) {
                  // Closes the current module; expression openers are ignored until the next
                  // module header.
                  currentModule = null;
               }
            }

            // Tab lines are read only after a label header, and they gather an icon and item
            // stacks until the closing line.
            if(tabLabel != null) {
               if(currentLine.startsWith(strings[36])) {
                  // The item-stack text is every field from index 1 onward, joined back together,
                  // so separators inside the stack text survive the split.
                  icon = ItemStackParser.parseItemStack(StringDecoder.joinFrom(parts, 1)).func_77973_b();
               }

               if(currentLine.startsWith(strings[37])) {
                  iconStackList.add(ItemStackParser.parseItemStack(StringDecoder.joinFrom(parts, 1)));
               }

               if(currentLine.startsWith(strings[38])) {
                  // Snapshots the icon and a copy of the stack list for the anonymous tab. The
                  // fields are reset right after, and clearing the shared list would otherwise
                  // empty the tab's items.
                  Item tabIcon = icon;
                  List<ItemStack> tabStacks = new ArrayList<>(iconStackList);
                  // The instance is not stored here; it relies on the CreativeTabs constructor
                  // adding itself to the game's tab list.
                  new CreativeTabs(tabLabel) {
                     public void func_78018_a(List<ItemStack> items) {
                        items.addAll(tabStacks);
                     }

                     public Item func_78016_d() {
                        return tabIcon;
                     }

                     // Returns this tab's own func_78013_b result.
                     public String func_78024_c() {
                        return func_78013_b();
                     }
                  };
                  tabLabel = null;
                  iconStackList.clear();
                  icon = null;
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      br.close();
      // Without both a name and a description the file yields null, and none of its modules are
      // registered.
      if(name != null && description != null) {
         ValueHolder valueHolder = new ValueHolder(name, delay, description, file.getPath());
         modules.forEach(DataManager::registerModule);
         return valueHolder;
      }
      return null;
   }

   /**
    * Static helper so that the forEach above can pass each module to the client's module manager
    * through a method reference.
    */
   private static void registerModule(ElementModule module) {
      Client.instance.moduleManager.registerModule(module);
   }

   private static void decodeStrings() {
      // Each entry i is decoded from encodedParts[2i] as the value and encodedParts[2i+1] as the
      // key. The method applied varies per entry, and each slot is set to null once it has been
      // read.
      String value = encodedParts[0];
      encodedParts[0] = null;
      String key = encodedParts[1];
      encodedParts[1] = null;
      strings[0] = numericDecode(value, key);
      value = encodedParts[2];
      encodedParts[2] = null;
      key = encodedParts[3];
      encodedParts[3] = null;
      strings[1] = sumShiftDecode(value, key);
      value = encodedParts[4];
      encodedParts[4] = null;
      key = encodedParts[5];
      encodedParts[5] = null;
      strings[2] = xorDecode(value, key);
      value = encodedParts[6];
      encodedParts[6] = null;
      key = encodedParts[7];
      encodedParts[7] = null;
      strings[3] = xorDecode(value, key);
      value = encodedParts[8];
      encodedParts[8] = null;
      key = encodedParts[9];
      encodedParts[9] = null;
      strings[4] = shiftReverseDecode(value, key);
      value = encodedParts[10];
      encodedParts[10] = null;
      key = encodedParts[11];
      encodedParts[11] = null;
      strings[5] = numericDecode(value, key);
      value = encodedParts[12];
      encodedParts[12] = null;
      key = encodedParts[13];
      encodedParts[13] = null;
      strings[6] = numericDecode(value, key);
      value = encodedParts[14];
      encodedParts[14] = null;
      key = encodedParts[15];
      encodedParts[15] = null;
      strings[7] = numericDecode(value, key);
      value = encodedParts[16];
      encodedParts[16] = null;
      key = encodedParts[17];
      encodedParts[17] = null;
      strings[8] = shiftReverseDecode(value, key);
      value = encodedParts[18];
      encodedParts[18] = null;
      key = encodedParts[19];
      encodedParts[19] = null;
      strings[9] = numericDecode(value, key);
      value = encodedParts[20];
      encodedParts[20] = null;
      key = encodedParts[21];
      encodedParts[21] = null;
      strings[10] = numericDecode(value, key);
      value = encodedParts[22];
      encodedParts[22] = null;
      key = encodedParts[23];
      encodedParts[23] = null;
      strings[11] = numericDecode(value, key);
      value = encodedParts[24];
      encodedParts[24] = null;
      key = encodedParts[25];
      encodedParts[25] = null;
      strings[12] = shiftReverseDecode(value, key);
      value = encodedParts[26];
      encodedParts[26] = null;
      key = encodedParts[27];
      encodedParts[27] = null;
      strings[13] = sumShiftDecode(value, key);
      value = encodedParts[28];
      encodedParts[28] = null;
      key = encodedParts[29];
      encodedParts[29] = null;
      strings[14] = shiftReverseDecode(value, key);
      value = encodedParts[30];
      encodedParts[30] = null;
      key = encodedParts[31];
      encodedParts[31] = null;
      strings[15] = xorDecode(value, key);
      value = encodedParts[32];
      encodedParts[32] = null;
      key = encodedParts[33];
      encodedParts[33] = null;
      strings[16] = shiftReverseDecode(value, key);
      value = encodedParts[34];
      encodedParts[34] = null;
      key = encodedParts[35];
      encodedParts[35] = null;
      strings[17] = shiftReverseDecode(value, key);
      value = encodedParts[36];
      encodedParts[36] = null;
      key = encodedParts[37];
      encodedParts[37] = null;
      strings[18] = shiftReverseDecode(value, key);
      value = encodedParts[38];
      encodedParts[38] = null;
      key = encodedParts[39];
      encodedParts[39] = null;
      strings[19] = sumShiftDecode(value, key);
      value = encodedParts[40];
      encodedParts[40] = null;
      key = encodedParts[41];
      encodedParts[41] = null;
      strings[20] = xorDecode(value, key);
      value = encodedParts[42];
      encodedParts[42] = null;
      key = encodedParts[43];
      encodedParts[43] = null;
      strings[21] = shiftReverseDecode(value, key);
      value = encodedParts[44];
      encodedParts[44] = null;
      key = encodedParts[45];
      encodedParts[45] = null;
      strings[22] = shiftReverseDecode(value, key);
      value = encodedParts[46];
      encodedParts[46] = null;
      key = encodedParts[47];
      encodedParts[47] = null;
      strings[23] = xorDecode(value, key);
      value = encodedParts[48];
      encodedParts[48] = null;
      key = encodedParts[49];
      encodedParts[49] = null;
      strings[24] = numericDecode(value, key);
      value = encodedParts[50];
      encodedParts[50] = null;
      key = encodedParts[51];
      encodedParts[51] = null;
      strings[25] = sumShiftDecode(value, key);
      value = encodedParts[52];
      encodedParts[52] = null;
      key = encodedParts[53];
      encodedParts[53] = null;
      strings[26] = numericDecode(value, key);
      value = encodedParts[54];
      encodedParts[54] = null;
      key = encodedParts[55];
      encodedParts[55] = null;
      strings[27] = shiftReverseDecode(value, key);
      value = encodedParts[56];
      encodedParts[56] = null;
      key = encodedParts[57];
      encodedParts[57] = null;
      strings[28] = shiftReverseDecode(value, key);
      value = encodedParts[58];
      encodedParts[58] = null;
      key = encodedParts[59];
      encodedParts[59] = null;
      strings[29] = xorDecode(value, key);
      value = encodedParts[60];
      encodedParts[60] = null;
      key = encodedParts[61];
      encodedParts[61] = null;
      strings[30] = shiftReverseDecode(value, key);
      value = encodedParts[62];
      encodedParts[62] = null;
      key = encodedParts[63];
      encodedParts[63] = null;
      strings[31] = sumShiftDecode(value, key);
      value = encodedParts[64];
      encodedParts[64] = null;
      key = encodedParts[65];
      encodedParts[65] = null;
      strings[32] = numericDecode(value, key);
      value = encodedParts[66];
      encodedParts[66] = null;
      key = encodedParts[67];
      encodedParts[67] = null;
      strings[33] = xorDecode(value, key);
      value = encodedParts[68];
      encodedParts[68] = null;
      key = encodedParts[69];
      encodedParts[69] = null;
      strings[34] = numericDecode(value, key);
      value = encodedParts[70];
      encodedParts[70] = null;
      key = encodedParts[71];
      encodedParts[71] = null;
      strings[35] = sumShiftDecode(value, key);
      value = encodedParts[72];
      encodedParts[72] = null;
      key = encodedParts[73];
      encodedParts[73] = null;
      strings[36] = xorDecode(value, key);
      value = encodedParts[74];
      encodedParts[74] = null;
      key = encodedParts[75];
      encodedParts[75] = null;
      strings[37] = xorDecode(value, key);
      value = encodedParts[76];
      encodedParts[76] = null;
      key = encodedParts[77];
      encodedParts[77] = null;
      strings[38] = sumShiftDecode(value, key);
   }

   /**
    * Each char is XORed with the key char at the same index modulo the key length. With a two-char
    * key, chars 0, 2, 4 use the first key char. An empty key makes the modulo throw.
    */
   private static String xorDecode(String str, String key) {
      char[] kc = key.toCharArray();
      StringBuilder sb = new StringBuilder();

      for(int i = 0; i < str.length(); ++i) {
         sb.append((char)(str.charAt(i) ^ kc[i % kc.length]));
      }

      return sb.toString();
   }

   /**
    * Subtracts a fixed offset from every char to get text of numbers separated by ";". Each
    * number, less the sum of the key's chars, becomes one output char. With the key "ab" (sum
    * 195), the number 300 gives char 105.
    */
   private static String numericDecode(String str, String key) {
      if(str.isEmpty()) {
         return "";
      } else {
         int keySum = 0;
         char[] keyChars = key.toCharArray();
         int keyLength = keyChars.length;

         for(int i = 0; i < keyLength; ++i) {
            char c = keyChars[i];
            keySum += c;
         }

         StringBuilder shifted = new StringBuilder();
         char[] strChars = str.toCharArray();
         int strLength = strChars.length;

         for(int i = 0; i < strLength; ++i) {
            char c = strChars[i];
            shifted.append((char)(c - 12473));
         }

         StringBuilder sb = new StringBuilder();
         String[] numbers = shifted.toString().split(";");
         int numberCount = numbers.length;

         for(int i = 0; i < numberCount; ++i) {
            String number = numbers[i];
            sb.append((char)(Integer.parseInt(number) - keySum));
         }

         return sb.toString();
      }
   }

   /**
    * Subtracts a fixed offset plus the key's UTF-8 byte length from every char, then reverses the
    * result. With key "ab" (2 bytes), every char is lowered by 50069 before reversal.
    */
   private static String shiftReverseDecode(String str, String key) {
      StringBuilder sb = new StringBuilder();
      char[] strChars = str.toCharArray();
      int strLength = strChars.length;

      for(int i = 0; i < strLength; ++i) {
         char c = strChars[i];

         try {
            sb.append((char)(c - 50067 - key.getBytes("UTF-8").length));
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
      }

      return sb.reverse().toString();
   }

   /**
    * The total subtracted from each char is the sum of the key's chars plus twice its length: once
    * added here and once subtracted in the loop. With key "ab", that is 195 + 2 + 2 = 199.
    */
   private static String sumShiftDecode(String str, String key) {
      long keySum = 0L;
      char[] keyChars = key.toCharArray();
      int keyLength = keyChars.length;

      for(int i = 0; i < keyLength; ++i) {
         char c = keyChars[i];
         keySum += (long)c;
      }

      keySum += (long)key.length();
      StringBuilder sb = new StringBuilder();
      char[] strChars = str.toCharArray();
      int strLength = strChars.length;

      for(int i = 0; i < strLength; ++i) {
         char c = strChars[i];
         sb.append((char)((int)((long)c - keySum - (long)key.length())));
      }

      return sb.toString();
   }
}
