/*
 * Holds the client's startup and shutdown logic, along with a static initializer that prepares the
 * text it uses. When the class loads, the initializer first hashes a class file, then splits the
 * running source file name into parts and turns each pair of parts into one entry of the strings
 * array. The constructor and start() read those entries, so the static setup must finish before
 * either runs. start() creates the managers and listeners in a fixed order, loads settings, and
 * compares the local version with a remote one. stop() runs from a shutdown hook and writes the
 * settings back.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Client {
	
    /**
     * Filled once by decodeStrings with twelve entries, which the constructor, start() and the
     * public table entries read by index.
     */
    private static String[] strings;
    /**
     * Split from the source file name on U+205F, a medium mathematical space. decodeStrings reads
     * 24 parts and nulls each pair once it has been used.
     */
    private static String[] fileParts;
   
    public static final String tableEntry8;
    public static final String tableEntry9;
    public static final String tableEntry10;
    public static final String tableEntry11;
    
    public static Client instance;
    /**
     * Set to true for the whole of start(). The last line of start() clears it, after the version
     * check, including when that check fails.
     */
    public static boolean starting;
    
    public ModuleManager moduleManager;
    public AliasManager aliasManager;
    public CommandManager commandManager;

    public FileManager configHandler;
    
    public DataManager dataManager;
    public EventBus eventBus;
    public HookManager hookManager;

    public ListenerRegistry listenerRegistry;
    public boolean newerVersionAvailable;
    public double remoteVersion;
    public boolean clientFileMissing;
    public ResourceLocation resourceLocation;

	public Client() {
		// Depends on the static initializer having filled strings[0] and strings[1].
		resourceLocation = new ResourceLocation(strings[0].toLowerCase() + strings[1]);
        instance = this;
    }
	
    public void start() {
        starting = true;
        RandomUtil.getLogger().info(strings[2]);
        this.eventBus = new EventBus();
        this.eventBus.register(new PacketListener() {});
        this.eventBus.register(new ChatListener());
        this.eventBus.register(new KeyListener());
        this.commandManager = new CommandManager();
        this.moduleManager = new ModuleManager();
        this.moduleManager.registerModules();
        this.dataManager = new DataManager();
        this.aliasManager = new AliasManager();
        this.commandManager.registerCommands();
        this.configHandler = new FileManager();
        
        // The directory is tested before loadAll, so clientFileMissing records the state found at
        // startup.
        if (!this.configHandler.baseDir.exists()) {
            this.clientFileMissing = true;
        }
        
        this.configHandler.loadAll();
        this.dataManager.loadTabs();
        new ModCreativeTab();
        this.moduleManager.sortModules();
        this.hookManager = new HookManager();
        this.listenerRegistry = new ListenerRegistry();
        ListenerRegistry.register(new DefaultEventListener());
        this.configHandler.initItemSettings();
        // The hook calls stop() when the JVM exits. stop() then saves whatever configHandler holds
        // at that moment.
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
        new IntegrityGuard();
        new StartupHookC();
        new ChecksumSource();
        FontLoader.initFonts();
        ModuleManager.getModules().forEach(Module::initialize);
        RandomUtil.disableViewBobbing();
        
        try {
            // Fetches a text resource, splits it into lines on strings[4], and looks up the value
            // stored under the key strings[5].
            String[] lines = ResourceReader.fetch(strings[3]).split(strings[4]);
            String value = ValueParser.findValue(lines, strings[5]);
            
            if (value != null) {
                this.remoteVersion = Double.parseDouble(value);
                
                // The local version is strings[6] with every occurrence of strings[7] removed,
                // parsed as a double. For example, a remote 1.3 against a local 1.2 sets the flag,
                // and an equal value does not.
                if (this.remoteVersion > Double.parseDouble(strings[6].replace(strings[7], ""))) {
                    this.newerVersionAvailable = true;
                }
            }
        } catch (Exception exception) {
            // Any failure is only printed, including a failed fetch or a value that is not a
            // number. In that case newerVersionAvailable stays false and startup goes on.
            exception.printStackTrace();
        }
        
        starting = false;
    }
    
    public void stop() {
        // This is null if the JVM stops before start() has created the FileManager, and in that
        // case nothing is saved.
        if (this.configHandler != null) {
            this.configHandler.saveAll();
            this.configHandler.saveItemSettings();
            this.configHandler.saveModules();
            this.configHandler.saveClientSettings();
        }
    }
    
    // Each string is decoded from a pair of parts; the parts are cleared once read.
    private static void decodeStrings() {
        strings[0] = subtractSum(fileParts[0], fileParts[1]);
        fileParts[0] = null;
        fileParts[1] = null;
        strings[1] = shiftReverse(fileParts[2], fileParts[3]);
        fileParts[2] = null;
        fileParts[3] = null;
        strings[2] = shiftReverse(fileParts[4], fileParts[5]);
        fileParts[4] = null;
        fileParts[5] = null;
        strings[3] = shiftReverse(fileParts[6], fileParts[7]);
        fileParts[6] = null;
        fileParts[7] = null;
        strings[4] = shiftReverse(fileParts[8], fileParts[9]);
        fileParts[8] = null;
        fileParts[9] = null;
        strings[5] = shiftReverse(fileParts[10], fileParts[11]);
        fileParts[10] = null;
        fileParts[11] = null;
        strings[6] = decodeNumeric(fileParts[12], fileParts[13]);
        fileParts[12] = null;
        fileParts[13] = null;
        strings[7] = decodeNumeric(fileParts[14], fileParts[15]);
        fileParts[14] = null;
        fileParts[15] = null;
        strings[8] = shiftReverse(fileParts[16], fileParts[17]);
        fileParts[16] = null;
        fileParts[17] = null;
        strings[9] = decodeNumeric(fileParts[18], fileParts[19]);
        fileParts[18] = null;
        fileParts[19] = null;
        strings[10] = subtractSum(fileParts[20], fileParts[21]);
        fileParts[20] = null;
        fileParts[21] = null;
        strings[11] = xorDecode(fileParts[22], fileParts[23]);
        fileParts[22] = null;
        fileParts[23] = null;
    }
   
    /**
     * Combines each character with the key character at the same index, restarting from the start
     * of the key when it runs out. For example, with key "ab" the third character is combined with
     * 'a'. An empty key with non-empty input throws ArithmeticException from the modulo.
     */
    private static String xorDecode(String encoded, String key) {
        char[] keyArray = key.toCharArray();
        StringBuilder result = new StringBuilder();
        
        for (int index = 0; index < encoded.length(); ++index) {
            char encryptedChar = encoded.charAt(index);
            char keyChar = keyArray[index % keyArray.length];
            char decryptedChar = (char) (encryptedChar ^ keyChar);
            result.append(decryptedChar);
        }
        
        return result.toString();
    }
    
    /**
     * Subtracts 12473 from each character and splits the result on ';'. It then parses each piece
     * as an int and subtracts the sum of the key's characters. For example, with key "A" (sum 65),
     * the piece "97" becomes 32. A piece that is not a number throws NumberFormatException.
     */
    private static String decodeNumeric(String encoded, String key) {
        if (encoded.isEmpty()) {
            return "";
        }
        
        int keySum = 0;
        
        for (char character : key.toCharArray()) {
            keySum += character;
        }
        
        StringBuilder decodedBuilder = new StringBuilder();
        
        for (char character : encoded.toCharArray()) {
            decodedBuilder.append((char) (character - 12473));
        }
        
        StringBuilder resultBuilder = new StringBuilder();
        String[] parts = decodedBuilder.toString().split(";");
        
        for (String part : parts) {
            int value = Integer.parseInt(part);
            resultBuilder.append((char) (value - keySum));
        }
        
        return resultBuilder.toString();
    }
    
    private static String shiftReverse(String input, String key) {
        StringBuilder shifted = new StringBuilder();
       
        for (char character : input.toCharArray()) {
            try {
                // Only the key's UTF-8 byte count is used, not its characters. For example, key
                // "ab" gives 2, so character 50070 becomes 1. The count is recomputed for every
                // character.
                shifted.append((char) (character - 50067 - key.getBytes("UTF-8").length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        
        // The string is reversed after shifting, so the last character of the input becomes the
        // first character of the output.
        return shifted.reverse().toString();
    }

    private static String subtractSum(String input, String key) {
        long sum = 0L;
        
        for (char character : key.toCharArray()) {
            sum = (long) character + sum;
        }
        
        sum = (long) key.length() + sum;
        StringBuilder result = new StringBuilder();
        
        for (char character : input.toCharArray()) {
           result.append((char) (int) (character - sum - key.length()));
        }
        
        return result.toString();
    }
    
    // Compares the MD5 of ChecksumTarget's class file with the expected hash;
    // a mismatch throws out of the static initializer.
    private static void verifyChecksum() {
        try {
            try {
                InputStream inputStream = ChecksumTarget.class.getResourceAsStream("/" + ChecksumTarget.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest md5Digest = MessageDigest.getInstance("MD5");
                int bytesRead;
                
                do {
                    bytesRead = inputStream.read(buffer);
                    
                    // A read that returns 0 adds nothing to the digest. The loop ends only when
                    // read returns -1.
                    if (bytesRead > 0) {
                        md5Digest.update(buffer, 0, bytesRead);
                    }
                } while (bytesRead != -1);
                
                inputStream.close();
                
                if (!DatatypeConverter.printHexBinary(md5Digest.digest()).equals("ABF63B76DAC4F27EBEF3C0D3286CDD5B")) {
                    // A Throwable is not an Exception, so it skips the inner catch and reaches the
                    // outer one. Errors from reading or hashing are caught by the inner catch and
                    // only printed.
                    throw new Throwable("0.9675012");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    
    static {
    	// This runs before the file parts are split. A checksum mismatch therefore stops class
    	// loading before any strings are prepared, and the JVM reports it as
    	// ExceptionInInitializerError.
    	verifyChecksum();
        fileParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
        // The array must exist before decodeStrings writes into it. The public table entries below
        // copy indices 8 to 11 of it.
        strings = new String[12];
        decodeStrings();
        tableEntry8 = strings[8];
        tableEntry9 = strings[9];
        tableEntry10 = strings[10];
        tableEntry11 = strings[11];
    }
}
