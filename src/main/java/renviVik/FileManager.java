package renviVik;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class FileManager {
    /**
     * JSON handling
     */
    private final Gson gson = new Gson();
    private final Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
    private final JsonParser jsonParser = new JsonParser();

    /**
     * Client base directory inside the game directory
     */
    public final File baseDir = new File(Minecraft.func_71410_x().field_71412_D, strings[0]);

    /**
     * Base sub-directories
     */
    public final File cacheDir = new File(this.baseDir, strings[1]); // Cache folder
    public final File configDir = new File(this.baseDir, strings[2]); // Configs folder

    /**
     * Base config files
     */
    private final File modulesFile = new File(this.baseDir, strings[3]); // Module configuration
    private final File clientFile = new File(this.baseDir, strings[4]); // Client configuration
    private final File itemsFile = new File(this.baseDir, strings[5]); // Configuration of the item groups
    private final File friendsFile = new File(this.baseDir, strings[6]); // Contains all friends
    private final File aliasesFile = new File(this.baseDir, strings[7]); // Contains commands aliases
    private final File blocksFile = new File(this.baseDir, strings[8]); // For xray

    /**
     * Custom icon image
     */
    public final File iconFile = new File(this.baseDir, strings[9]);

    /**
     * Entries stored in the friends file
     */
    public static final List<AltEntry> friends = new ArrayList<>();

    /**
     * Decoded string constants
     */
    private static String[] strings = new String[51];

    /**
     * Encoded string parts, read from the source file name of this class
     */
    private static String[] sourceParts = (new Exception().getStackTrace()[0].getFileName().split("\u205f"));

    static {
        initStrings();
    }

    /**
     * Loads all files
     */
    public void loadAll() {
        if (!this.baseDir.exists()) // Check if base directory doesn't exists
            this.baseDir.mkdir(); // Creates base directory
        if (!this.cacheDir.exists()) // Check if cache directory doesn't exists
            this.cacheDir.mkdir(); // Creates cache directory
        if (!this.configDir.exists()) // Check if configs directory doesn't exists
            this.configDir.mkdir(); // Creates config directory
        if (this.modulesFile.exists()) {
            loadModules(); // Loads all modules from the modules file
        } else {
            saveModules(); // Saves all modules to the modules file
        }
        if (this.clientFile.exists()) {
            loadClientSettings(); // Loads all client settings from the client file
        } else {
            saveClientSettings(); // Saves all client settings to the client file
        }
        if (this.friendsFile.exists()) {
            loadFriends(); // Loads all friends from the friends file
        } else {
            saveFriends(); // Saves all friends to the friends file
        }
        if (this.aliasesFile.exists()) {
            loadAliases();
        } else {
            saveAliases();
        }
        if (this.blocksFile.exists()) {
            loadBlocks();
        } else {
            saveBlocks();
        }
        if (this.iconFile.exists()) {
            try {
                BufferedImage bufferedImage = ImageIO.read(iconFile);
                if (bufferedImage  != null) {
                    RandomUtil.getMinecraft().func_110434_K().func_110579_a(Client.instance.resourceLocation, new DynamicTexture(bufferedImage));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves all files
     */
    public void saveAll() {
        saveModules();
        saveClientSettings();
        saveItemSettings();
        saveFriends();
        saveAliases();
        saveBlocks();
    }

    /**
     * Loads/Saves all other item settings
     * like the item menus themselves
     */
    public void initItemSettings() {
        if (this.itemsFile.exists()) {
            loadItemSettings(); // Loads all item settings from the items file
        } else {
            saveItemSettings(); // Saves all item settings to the items file
        }
    }

    /**
     * Saves all modules to the modules file
     */
    public void saveModules() {
        try {
            final JsonObject jsonObject = new JsonObject(); // Json object
            // Save each module
            for (final Module module : ModuleManager.getModules()) {
                final JsonObject jsonModule = new JsonObject(); // Json object
                jsonModule.addProperty(strings[10], module.isEnabled());
                jsonModule.addProperty(strings[11], module.getKeyBind());
                jsonObject.add(module.getName(), jsonModule);
            }
            final PrintWriter printWriter = new PrintWriter(new FileWriter(modulesFile)); // Prints content to the file
            printWriter.println(prettyGson.toJson(jsonObject));
            printWriter.close(); // Closes file writer
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Loads modules from the modules file
     */
    private void loadModules() {
        try {
            if (!modulesFile.exists()) {
                modulesFile.createNewFile(); // Creates the file
                return; // Returns
            }
            final JsonElement jsonElement = jsonParser.parse(new String(Files.readAllBytes(modulesFile.toPath()))); // Json element
            if (jsonElement instanceof JsonNull) {
                return;
            }
            final JsonObject jsonObject = (JsonObject) jsonElement; // Json object
            final Iterator<Map.Entry<String, JsonElement>> modulesIterator = jsonObject.entrySet().iterator(); // Modules iterator
            while (modulesIterator.hasNext()) {
                final Map.Entry<String, JsonElement> moduleEntry = modulesIterator.next(); // Module entry
                final Module module = ModuleManager.findModuleByName(moduleEntry.getKey()); // Get módule by name
                if (module != null) {
                    final JsonObject jsonModule = (JsonObject) moduleEntry.getValue(); // Json object
                    module.setEnabled(jsonModule.get(strings[12]).getAsBoolean()); // Loads state
                    module.setKeyBind(jsonModule.get(strings[13]).getAsInt()); // Loads bind
                }
            }
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Saves client settings to the client file
     */
    public void saveClientSettings() {
        try {
            final JsonObject jsonObject = new JsonObject(); // Json object
            // Movement options, then the settings of each module that has settings
            final JsonObject movementOptions = new JsonObject();
            movementOptions.addProperty(strings[14], MovementUtil.flagA);
            movementOptions.addProperty(strings[15], MovementUtil.flagB);
            movementOptions.addProperty(strings[16], MovementUtil.flagC);
            movementOptions.addProperty(strings[17], MovementUtil.flagD);
            movementOptions.addProperty(strings[18], MovementUtil.flagE);
            jsonObject.add(strings[19], movementOptions);
            ModuleManager.getModules().stream().filter(FileManager::hasSettings).forEach(module -> writeModule(jsonObject, module));
            final PrintWriter printWriter = new PrintWriter(new FileWriter(clientFile)); // Prints content to the file
            printWriter.println(prettyGson.toJson(jsonObject));
            printWriter.close(); // Closes file writer
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Loads client settings from the client file
     */
    private void loadClientSettings() {
        try {
            if (!clientFile.exists()) {
                clientFile.createNewFile(); // Creates the file
                return; // Returns
            }
            final JsonElement jsonElement = jsonParser.parse(new String(Files.readAllBytes(clientFile.toPath()))); // Json element
            if (jsonElement instanceof JsonNull) {
                return;
            }
            final JsonObject jsonObject = (JsonObject) jsonElement; // Json object
            final Iterator<Map.Entry<String, JsonElement>> modulesIterator = jsonObject.entrySet().iterator(); // Modules iterator
            while (modulesIterator.hasNext()) {
                final Map.Entry<String, JsonElement> moduleEntry = modulesIterator.next(); // Module entry
                if (moduleEntry.getKey().equalsIgnoreCase(strings[20])) {
                    final JsonObject movementOptions = (JsonObject) moduleEntry.getValue();
                    if (movementOptions.has(strings[21]))
                        MovementUtil.flagA = movementOptions.get(strings[22]).getAsBoolean();
                    if (movementOptions.has(strings[23]))
                        MovementUtil.flagB = movementOptions.get(strings[24]).getAsBoolean();
                    if (movementOptions.has(strings[25]))
                        MovementUtil.flagC = movementOptions.get(strings[26]).getAsBoolean();
                    if (movementOptions.has(strings[27]))
                        MovementUtil.flagD = movementOptions.get(strings[28]).getAsBoolean();
                    if (movementOptions.has(strings[29]))
                        MovementUtil.flagE = movementOptions.get(strings[30]).getAsBoolean();
                    continue;
                }
                final Module module = ModuleManager.findModuleByName(moduleEntry.getKey()); // Get módule by name
                if (module != null) {
                    final JsonObject jsonModule = (JsonObject) moduleEntry.getValue(); // Json object
                    for (final Value setting : module.getSettings()) {
                        final JsonElement element = jsonModule.get(setting.getName());
                        if (element != null)
                            setting.setValue(element.getAsString());
                    }
                }
            }
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Saves item settings to the items file
     */
    public void saveItemSettings() {
        try {
            final JsonObject jsonObject = new JsonObject(); // Json object
            // Save each group
            for (final Option group : Client.instance.listenerRegistry.groups) {
                final JsonObject jsonItem = new JsonObject(); // Json object
                jsonItem.addProperty(strings[31], group.isExpanded());
                jsonItem.addProperty(strings[32], group.isVisible());
                jsonItem.addProperty(strings[33], group.getPosX());
                jsonItem.addProperty(strings[34], group.getPosY());
                jsonObject.add(group.getLabel(), jsonItem);
            }
            final PrintWriter printWriter = new PrintWriter(new FileWriter(itemsFile)); // Prints content to the file
            printWriter.println(prettyGson.toJson(jsonObject));
            printWriter.close(); // Closes file writer
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Loads the state and positions of the item groups from the items file
     */
    private void loadItemSettings() {
        try {
            if (!itemsFile.exists()) {
                itemsFile.createNewFile(); // Creates the file
                return; // Returns
            }
            final JsonElement jsonElement = jsonParser.parse(new String(Files.readAllBytes(itemsFile.toPath()))); // Json element
            if (jsonElement instanceof JsonNull) {
                return;
            }
            final JsonObject jsonObject = (JsonObject) jsonElement; // Json object
            final Iterator<Map.Entry<String, JsonElement>> entriesIterator = jsonObject.entrySet().iterator(); // Entries iterator
            while (entriesIterator.hasNext()) {
                final Map.Entry<String, JsonElement> groupEntry = entriesIterator.next(); // Group entry
                for (final Option group : Client.instance.listenerRegistry.groups) {
                    if (group.getLabel().equals(groupEntry.getKey())) {
                        final JsonObject item = (JsonObject) groupEntry.getValue(); // Json object
                        group.setExpanded(item.get(strings[35]).getAsBoolean()); // Loads expanded state
                        group.setVisible(item.get(strings[36]).getAsBoolean()); // Loads visibility
                        group.setPosX(item.get(strings[37]).getAsInt()); // Loads x position
                        group.setPosY(item.get(strings[38]).getAsInt()); // Loads y position
                    }
                }
            }
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Saves all friends to the friends file
     */
    public void saveFriends() {
        try {
            final List<String> alts = new ArrayList<>(); // Lines to save
            // Saves each friend
            for (final AltEntry altEntry : friends) {
                alts.add(altEntry.getEmail() + strings[39] + (altEntry.getPassword() == null ? "" : altEntry.getPassword()) + strings[40] + (altEntry.getAlias() == null ? "" : altEntry.getAlias()));
            }
            final PrintWriter printWriter = new PrintWriter(new FileWriter(friendsFile)); // Prints content to the file
            printWriter.println(prettyGson.toJson(alts));
            printWriter.close(); // Closes file writer
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Loads all entries from the friends file
     */
    private void loadFriends() {
        try {
            final List<String> alts = (List<String>) gson.fromJson(new String(Files.readAllBytes(friendsFile.toPath())), List.class); // Json array
            if (alts == null) {
                return; // Returns
            }
            // Adds each friend from the Json to the current session
            for (final String alt : alts) {
                final String[] credentials = alt.split(strings[41]);
                if (credentials.length >= 3) {
                    friends.add(new AltEntry(credentials[0], credentials[1], credentials[2])); // Adds email, password and alias
                } else if (credentials.length == 2)
                    friends.add(new AltEntry(credentials[0], credentials[1]));
                else friends.add(new AltEntry(credentials[0])); // Adds the email only
            }
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Saves all aliases to the aliases file
     */
    public void saveAliases() {
        try {
            final PrintWriter pw = new PrintWriter(new FileWriter(aliasesFile));
            // Saves each alias
            for (final AliasManager.ColorEntry alias : Client.instance.aliasManager.entries) {
                pw.append(alias.getName()).append(strings[42]).append(alias.getCommand()).append(strings[43]);
            }
            pw.close();
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Loads all of the aliases from the aliases file
     */
    private void loadAliases() {
        try {
            if (!aliasesFile.exists()) {
                aliasesFile.createNewFile();
            }
            final BufferedReader reader = new BufferedReader(new FileReader(aliasesFile));
            // Adds each line as an alias
            String alias;
            while ((alias = reader.readLine()) != null) {
                if (alias.contains(strings[44]) || alias.contains(strings[45])) {
                    continue;
                }
                alias = alias.replace(strings[46], "").replace(strings[47], "").replace(strings[48], "");
                if (alias.contains(strings[49])) {
                    final String[] tokens = alias.split(strings[50]);
                    Client.instance.aliasManager.addAlias(tokens[0], tokens[1]);
                } else {
                    Client.instance.aliasManager.addAlias(alias);
                }
            }
            reader.close();
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Saves blocks to the blocks file
     */
    public void saveBlocks() {
        try {
            final JsonArray jsonArray = new JsonArray();
            // Saves each block
            for (final Block block : XRayModule.xrayBlocks) {
                jsonArray.add(prettyGson.toJsonTree(Block.func_149682_b(block)));
            }
            final PrintWriter printWriter = new PrintWriter(new FileWriter(blocksFile)); // Prints content to the file
            printWriter.println(prettyGson.toJson(jsonArray));
            printWriter.close(); // Closes file writer
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    /**
     * Loads all of the blocks from the blocks file
     */
    private void loadBlocks() {
        try {
            final JsonArray blocks = jsonParser.parse(new String(Files.readAllBytes(blocksFile.toPath()))).getAsJsonArray(); // Json array
            // Adds each block
            for (final JsonElement jsonBlock : blocks) {
                try {
                    final String name = jsonBlock.getAsString();
                    final Block block = Block.func_149684_b(name);
                    XRayModule.xrayBlocks.add(block);
                } catch (Exception exception) { // Catches any exception
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception) { // Catches any exception
            exception.printStackTrace();
        }
    }

    private static void writeModule(JsonObject jsonObject, Module module) {
        final JsonObject jsonModule = new JsonObject(); // Json object
        for (final Value setting : module.getSettings()) {
            final String valueString = String.valueOf(setting.getValue());
            jsonModule.addProperty(setting.getName(), valueString);
        }
        jsonObject.add(module.getName(), jsonModule);
    }

    private static boolean hasSettings(Module module) {
        return !module.getSettings().isEmpty();
    }

    // Decodes each string constant from a pair of source parts and clears the used parts
    private static void initStrings() {
        strings[0] = decryptReversed(sourceParts[0], sourceParts[1]);
        sourceParts[0] = sourceParts[1] = null;

        strings[1] = decryptKeySum(sourceParts[2], sourceParts[3]);
        sourceParts[2] = sourceParts[3] = null;

        strings[2] = xorDecrypt(sourceParts[4], sourceParts[5]);
        sourceParts[4] = sourceParts[5] = null;

        strings[3] = xorDecrypt(sourceParts[6], sourceParts[7]);
        sourceParts[6] = sourceParts[7] = null;

        strings[4] = decryptReversed(sourceParts[8], sourceParts[9]);
        sourceParts[8] = sourceParts[9] = null;

        strings[5] = decryptNumeric(sourceParts[10], sourceParts[11]);
        sourceParts[10] = sourceParts[11] = null;

        strings[6] = decryptKeySum(sourceParts[12], sourceParts[13]);
        sourceParts[12] = sourceParts[13] = null;

        strings[7] = decryptReversed(sourceParts[14], sourceParts[15]);
        sourceParts[14] = sourceParts[15] = null;

        strings[8] = xorDecrypt(sourceParts[16], sourceParts[17]);
        sourceParts[16] = sourceParts[17] = null;

        strings[9] = decryptKeySum(sourceParts[18], sourceParts[19]);
        sourceParts[18] = sourceParts[19] = null;

        strings[10] = decryptKeySum(sourceParts[20], sourceParts[21]);
        sourceParts[20] = sourceParts[21] = null;

        strings[11] = decryptReversed(sourceParts[22], sourceParts[23]);
        sourceParts[22] = sourceParts[23] = null;

        strings[12] = decryptReversed(sourceParts[24], sourceParts[25]);
        sourceParts[24] = sourceParts[25] = null;

        strings[13] = decryptReversed(sourceParts[26], sourceParts[27]);
        sourceParts[26] = sourceParts[27] = null;

        strings[14] = decryptKeySum(sourceParts[28], sourceParts[29]);
        sourceParts[28] = sourceParts[29] = null;

        strings[15] = decryptKeySum(sourceParts[30], sourceParts[31]);
        sourceParts[30] = sourceParts[31] = null;

        strings[16] = decryptReversed(sourceParts[32], sourceParts[33]);
        sourceParts[32] = sourceParts[33] = null;

        strings[17] = decryptKeySum(sourceParts[34], sourceParts[35]);
        sourceParts[34] = sourceParts[35] = null;

        strings[18] = decryptReversed(sourceParts[36], sourceParts[37]);
        sourceParts[36] = sourceParts[37] = null;

        strings[19] = decryptNumeric(sourceParts[38], sourceParts[39]);
        sourceParts[38] = sourceParts[39] = null;

        strings[20] = decryptKeySum(sourceParts[40], sourceParts[41]);
        sourceParts[40] = sourceParts[41] = null;

        strings[21] = decryptReversed(sourceParts[42], sourceParts[43]);
        sourceParts[42] = sourceParts[43] = null;

        strings[22] = decryptNumeric(sourceParts[44], sourceParts[45]);
        sourceParts[44] = sourceParts[45] = null;

        strings[23] = decryptNumeric(sourceParts[46], sourceParts[47]);
        sourceParts[46] = sourceParts[47] = null;

        strings[24] = decryptReversed(sourceParts[48], sourceParts[49]);
        sourceParts[48] = sourceParts[49] = null;

        strings[25] = decryptNumeric(sourceParts[50], sourceParts[51]);
        sourceParts[50] = sourceParts[51] = null;

        strings[26] = decryptNumeric(sourceParts[52], sourceParts[53]);
        sourceParts[52] = sourceParts[53] = null;

        strings[27] = decryptNumeric(sourceParts[54], sourceParts[55]);
        sourceParts[54] = sourceParts[55] = null;

        strings[28] = xorDecrypt(sourceParts[56], sourceParts[57]);
        sourceParts[56] = sourceParts[57] = null;

        strings[29] = decryptKeySum(sourceParts[58], sourceParts[59]);
        sourceParts[58] = sourceParts[59] = null;

        strings[30] = decryptReversed(sourceParts[60], sourceParts[61]);
        sourceParts[60] = sourceParts[61] = null;

        strings[31] = xorDecrypt(sourceParts[62], sourceParts[63]);
        sourceParts[62] = sourceParts[63] = null;

        strings[32] = decryptReversed(sourceParts[64], sourceParts[65]);
        sourceParts[64] = sourceParts[65] = null;

        strings[33] = decryptNumeric(sourceParts[66], sourceParts[67]);
        sourceParts[66] = sourceParts[67] = null;

        strings[34] = decryptReversed(sourceParts[68], sourceParts[69]);
        sourceParts[68] = sourceParts[69] = null;

        strings[35] = decryptNumeric(sourceParts[70], sourceParts[71]);
        sourceParts[70] = sourceParts[71] = null;

        strings[36] = decryptKeySum(sourceParts[72], sourceParts[73]);
        sourceParts[72] = sourceParts[73] = null;

        strings[37] = decryptKeySum(sourceParts[74], sourceParts[75]);
        sourceParts[74] = sourceParts[75] = null;

        strings[38] = decryptKeySum(sourceParts[76], sourceParts[77]);
        sourceParts[76] = sourceParts[77] = null;

        strings[39] = decryptReversed(sourceParts[78], sourceParts[79]);
        sourceParts[78] = sourceParts[79] = null;

        strings[40] = xorDecrypt(sourceParts[80], sourceParts[81]);
        sourceParts[80] = sourceParts[81] = null;

        strings[41] = decryptKeySum(sourceParts[82], sourceParts[83]);
        sourceParts[82] = sourceParts[83] = null;

        strings[42] = decryptReversed(sourceParts[84], sourceParts[85]);
        sourceParts[84] = sourceParts[85] = null;

        strings[43] = decryptNumeric(sourceParts[86], sourceParts[87]);
        sourceParts[86] = sourceParts[87] = null;

        strings[44] = xorDecrypt(sourceParts[88], sourceParts[89]);
        sourceParts[88] = sourceParts[89] = null;

        strings[45] = decryptReversed(sourceParts[90], sourceParts[91]);
        sourceParts[90] = sourceParts[91] = null;

        strings[46] = decryptReversed(sourceParts[92], sourceParts[93]);
        sourceParts[92] = sourceParts[93] = null;

        strings[47] = decryptKeySum(sourceParts[94], sourceParts[95]);
        sourceParts[94] = sourceParts[95] = null;

        strings[48] = decryptKeySum(sourceParts[96], sourceParts[97]);
        sourceParts[96] = sourceParts[97] = null;

        strings[49] = decryptKeySum(sourceParts[98], sourceParts[99]);
        sourceParts[98] = sourceParts[99] = null;

        strings[50] = decryptKeySum(sourceParts[100], sourceParts[101]);
        sourceParts[100] = sourceParts[101] = null;
    }

    private static String xorDecrypt(String str, String key) {
        char[] keyChars = key.toCharArray();
        final StringBuilder encoded = new StringBuilder(); // Decoded string
        // Each character
        for (int i = 0; i < str.length(); i++)
            encoded.append((char) (str.charAt(i) ^ keyChars[i % keyChars.length]));
        return encoded.toString(); // Decoded string
    }

    // Shifts each character, splits the result on ';' and subtracts the key's character sum from each number
    private static String decryptNumeric(String encodedString, String key) {
        String decoded = "";
        if (encodedString.isEmpty())
            return decoded;
        int shift = 0;
        for (char pkey : key.toCharArray()) {
            shift += pkey;
        }
        String str2 = "";
        for (char ch : encodedString.toCharArray()) {
            str2 += (char) (ch - 12473);
        }
        for (String ch : str2.split((";"))) {
            decoded += (char) (Integer.parseInt(ch) - shift);
        }
        return decoded;
    }

    // Shifts each character by a constant and the key's UTF-8 length, then reverses the result
    private static String decryptReversed(String s, String key) {
        StringBuilder r = new StringBuilder();
        for (char c : s.toCharArray()) {
            try {
                r.append((char) (c - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return r.reverse().toString();
    }

    // Shifts each character by the key's character sum plus twice its length
    private static String decryptKeySum(String s, String key) {
        long f = 0;
        for (char c : key.toCharArray()) {
            f += c;
        }
        f += key.length();
        StringBuilder r = new StringBuilder();
        for (char c : s.toCharArray()) {
             r.append((char) (c - f - key.length()));
        }
        return r.toString();
    }
}
