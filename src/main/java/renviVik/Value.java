/*
 * Holds a named setting value for several setting subclasses. setValue notifies listeners, writes
 * the new value into the subclass's own field, saves all configuration and notifies listeners
 * again. getValue reads the same field back, and the runtime subclass, checked with instanceof,
 * decides which field is used. A static initializer first runs an MD5 check on the Launcher2 class
 * file, then builds the fixed strings used to match booleans and to build the error log, so they
 * exist before any instance is used.
 */
package renviVik;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Value {
    private final String name;
    /**
     * Listeners are called in registration order before and after each successful change, and one
     * registered twice is called twice.
     */
    private final List<ValueListener> listeners = new ArrayList<>();
    private int index;

    public Value(String name) {
        this.name = name;
    }

    /**
     * The new value is parsed from its String form, so "abc" for an IntSetting throws
     * NumberFormatException. That exception is caught and logged, the field stays unchanged,
     * nothing is saved and the after-listeners are skipped. An exception thrown by a
     * before-listener stops the change in the same way.
     */
    public void setValue(Object value) {
        Object oldValue = getValue();

        try {
            for (final ValueListener listener : listeners) {
                listener.beforeValueSet(this, oldValue, value);
            }

            // The flag becomes true only when the text equals the first decoded string, ignoring
            // case; any other text sets it false.
            if (this instanceof BooleanSetting) ((BooleanSetting) this).enabled = String.valueOf(value).equalsIgnoreCase(decodedStrings[0]);
            if (this instanceof IntRangeSetting) ((IntRangeSetting)this).value = Integer.parseInt(String.valueOf(value));
            if (this instanceof FloatSetting) ((FloatSetting)this).value = Float.parseFloat(String.valueOf(value));
            // The selected mode changes only on a case-insensitive match and keeps the list's own
            // spelling. No match leaves it unchanged, and if several entries match, the last one
            // wins.
            if (this instanceof ModeSetting) {
                final ModeSetting modeSetting = (ModeSetting) this;
                for (final String name : modeSetting.names) {
                    if (name.equalsIgnoreCase(String.valueOf(value)))
                        modeSetting.selected = name;
                }
            }
            if (this instanceof IntSetting) ((IntSetting)this).value = Integer.parseInt(String.valueOf(value));
            if (this instanceof ValueException) ((ValueException) this).value = String.valueOf(value);

            // This runs after the field is updated, so the saved configuration already holds the
            // new value.
            Client.instance.configHandler.saveAll();

            for(final ValueListener listener : listeners) {
                listener.afterValueSet(this, oldValue, value);
            }
        }catch(Exception e) {
            // The message puts decoded fragments between the setting name, the exception class and
            // message, and the old and new values.
            RandomUtil.getLogger().error(decodedStrings[1] + name + decodedStrings[2] + e.getClass().getName() + decodedStrings[3] + e.getMessage() + decodedStrings[4] + oldValue + decodedStrings[5] + value + decodedStrings[6]);
        }
    }

    public String getName() {
        return name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void addListener(ValueListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Returns the field of the first matching subclass; any other subclass gets null.
     */
    public Object getValue() {
        if (this instanceof BooleanSetting) return ((BooleanSetting) this).enabled;
        if (this instanceof IntRangeSetting) return ((IntRangeSetting)this).value;
        if (this instanceof FloatSetting) return ((FloatSetting)this).value;
        if (this instanceof ModeSetting) return ((ModeSetting)this).selected;
        if (this instanceof IntSetting) return ((IntSetting)this).value;
        if (this instanceof ValueException) return ((ValueException)this).value;
        return null;
    }

    /**
     * 存储解密后的字符串的数组
     */
    private static String[] decodedStrings;

    /**
     * 字符串被加密后拆分存储的数组
     */
    private static String[] encodedParts;

    /**
     * 先进行完整性校验，再解密本类使用的字符串。
     */
    static {
        verifyChecksum();

        // 以源文件名按分隔符拆分出加密字符串片段
        encodedParts = new Exception().getStackTrace() [0].getFileName().split("\u205f");

        // 每调用解密方法后，其结果会存储到这个数组中以供读取。
        decodedStrings = new String[7];

        // This must run after both arrays exist. verifyChecksum runs first, so a hash mismatch
        // stops initialization before any string is decoded.
        initStrings();
    }

    /**
     * 初始化字符串数据，用过的加密片段会被置为 null。
     */
    private static void initStrings() {
        // Parts are read as (data, key) pairs in order, so at least fourteen parts are needed;
        // with fewer, this initializer throws ArrayIndexOutOfBoundsException.
        decodedStrings[0] = decodeOffset(encodedParts[0], encodedParts[1]);
        encodedParts[0] = null;
        encodedParts[1] = null;

        decodedStrings[1] = decodeShift(encodedParts[2], encodedParts[3]);
        encodedParts[2] = null;
        encodedParts[3] = null;

        decodedStrings[2] = decodeSum(encodedParts[4], encodedParts[5]);
        encodedParts[4] = null;
        encodedParts[5] = null;

        decodedStrings[3] = decodeOffset(encodedParts[6], encodedParts[7]);
        encodedParts[6] = null;
        encodedParts[7] = null;

        decodedStrings[4] = decodeOffset(encodedParts[8], encodedParts[9]);
        encodedParts[8] = null;
        encodedParts[9] = null;

        decodedStrings[5] = decodeOffset(encodedParts[10], encodedParts[11]);
        encodedParts[10] = null;
        encodedParts[11] = null;

        decodedStrings[6] = decodeOffset(encodedParts[12], encodedParts[13]);
        encodedParts[12] = null;
        encodedParts[13] = null;
    }

    /**
     * 使用偏移量的方式对传入的加密字符串进行解密，解密后返回解密后的字符串（文本）。
     *
     * @param encrypted 被加密的原始字符串。
     * @param offsetKey 该字符串解密所需的偏移量密钥。
     *
     * @return 返回解密后的字符串（文本）
     */
    private static String decodeOffset(String encrypted,String offsetKey) {
        if(encrypted.isEmpty()) return "";
        // The key counts only as the sum of its char codes.
        int offsetSum=0;
        for(char offsetChar:offsetKey.toCharArray()){
            offsetSum+=offsetChar;
        }
        StringBuilder firstPart=new StringBuilder();
        for(char encryptedChar:encrypted.toCharArray()){
            char decryptedChar=(char)(encryptedChar-12473);
            firstPart.append(decryptedChar);
        }

        StringBuilder secondPart=new StringBuilder();
        // After the fixed shift, the text is a ';'-separated list of integers, and each integer
        // minus the key sum gives one output char. A non-numeric field throws
        // NumberFormatException.
        for(String numberString:firstPart.toString().split(";")){
            char decryptedChar=(char)(Integer.parseInt(numberString)-offsetSum);
            secondPart.append(decryptedChar);
        }
        return secondPart.toString();
    }

    /**
     * 使用移位加密算法解密字符串。
     *
     * @param encrypted 被加密的原始字符串。
     * @param password  解密所需的密码。
     *
     * @return          解密后的字符串。
     */
    private static String decodeShift(String encrypted, String password) {
        StringBuilder decrypted = new StringBuilder();
        for (char character : encrypted.toCharArray()) {
            try {
                // Only the UTF-8 byte count of the password matters, not its content, and it is
                // computed again for every char.
                decrypted.append((char) (character - password.getBytes("UTF-8").length - 50067)); // 解密字符
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Chars are shifted in order and the whole result is reversed at the end.
        return decrypted.reverse().toString();
    }

    /**
     * 使用累加密钥的算法对字符串进行解密
     *
     * @param encrypted 被加密的原始字符串。
     * @param key 加密密钥。
     * @return 解密后的字符串。
     */
    private static String decodeSum(String encrypted, String key) {
        long magic = 0;
        for (char k : key.toCharArray()) {
            magic += k; // 累加密钥
        }
        magic += key.length(); // 累加密钥长度

        StringBuilder decrypted = new StringBuilder();
        for (char character : encrypted.toCharArray()) {
            // The key length is subtracted twice in total, once inside magic and once here. For
            // key "ab", magic is 97+98+2 = 199, so each char drops by 201.
            decrypted.append((char) (character - magic - key.length())); // 解密字符
        }

        return decrypted.toString();
    }

    /**
     * 计算类文件的MD5哈希值并与预期哈希值比对，如果哈希值不匹配则抛出异常。
     * 读取或计算过程中的其他异常只打印堆栈跟踪。
     */
    private static void verifyChecksum() {
        try {
            try {
                // This hashes the Launcher2 class file read from the classpath, not the file of
                // this class.
                InputStream inputStream = Launcher2.class.getResourceAsStream("/" + Launcher2.class.getName().replace('.', '/') + ".class");
                byte[] buffer = new byte[1024];
                MessageDigest digest = MessageDigest.getInstance("MD5");

                int read;
                do {
                    read = inputStream.read(buffer);
                    if (read > 0) digest.update(buffer, 0, read); // 更新哈希值
                }
                while (read != -1); // 循环读取类文件内容

                inputStream.close();

                final String hash = DatatypeConverter.printHexBinary(digest.digest());  // 计算哈希值

                // 不匹配时抛出的 Throwable 不会被下面的 catch (Exception) 捕获
                if (!hash.equals("018EF9F70B7F580C4CAEF8A5A1669A90")) throw new Throwable("0.388718");
            } catch (Exception e) {
                e.printStackTrace(); // 如果发生任何异常，打印堆栈跟踪
            }
        } catch (Throwable throwable) {
            // The Throwable leaves the static initializer, so the JVM wraps it in
            // ExceptionInInitializerError and Value cannot be initialized.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 不经声明地重新抛出任意 Throwable。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast have no effect, so a checked Throwable is thrown with no
        // throws clause. The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
