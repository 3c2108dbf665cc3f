package renviVik;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModCreativeTab extends CreativeTabs
{
    public ModCreativeTab() {
        super(decodeXor("\u71e8\u71ca\u71df\u71e8\u71e7\u71ec\u71fd\u719b\u71e4\u71d2\u71e2\u71dd\u71d0\u71f5",
                "\u71bb\u71ba\u71ba\u718b\u718e\u718d\u7191\u71bb\u7186\u71be\u718d\u71be\u71bb\u7186\u718d\u7190\u71bb\u7191\u7186\u7192\u71bf\u7189\u7190\u7186\u718d\u71bf\u718c\u71bf\u718b\u718c\u7190\u71bd\u7191\u71bd\u71bb\u7189"));
        this.func_78025_a(decodeSumShift("\u30ea\u30e9\u30ed\u30ef\u30f2\u30e9\u30ee\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ea\u30ef\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30e9\u30ea\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30e9\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30f2\u30ee\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ea\u30ee\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30e9\u30ea\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30f2\u30f0\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ea\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30f2\u30f2\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30e9\u30ed\u30f4\u30ea\u30e9\u30ed\u30ef\u30f1\u30ed\u30ef\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ea\u30eb\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30ea\u30e9\u30f4\u30ea\u30e9\u30ed\u30ef\u30f2\u30e9\u30ec",
                "\u7189\u7190\u718d\u71bb\u718e\u71bf\u718d\u718c\u7186\u71be\u71bc\u71be\u7191\u7186\u718d\u718b\u718f\u718a\u7186\u7191\u71be\u7190\u718b\u7186\u718b\u718b\u7190\u7191\u718a\u718e\u718b\u71bb\u7192\u718b\u718a\u7191"));
    }

    public void func_78018_a(final List<ItemStack> list) {
        list.add(new ItemStack(Blocks.field_150483_bI));
        list.add(new ItemStack(Items.field_151095_cc));
        list.add(new ItemStack(Blocks.field_180401_cv));
        list.add(new ItemStack(Blocks.field_150380_bt));
        list.add(new ItemStack(Blocks.field_150420_aW));
        list.add(new ItemStack(Blocks.field_150419_aX));
        list.add(new ItemStack(Blocks.field_150458_ak));
        list.add(new ItemStack(Blocks.field_150474_ac));
        list.add(new ItemStack(Blocks.field_150470_am));
    }

    public Item func_78016_d() {
        return new ItemStack(Blocks.field_150483_bI).func_77973_b();
    }

    public String func_78024_c() {
        return decodeLengthShift("\uf9fc\ufa19\ufa0e\ufa0c\ufa12\ufa0a\ufa15\uf9c9\ufa0b\ufa15\ufa18\ufa0c\ufa14\ufa1c",
                "\u7192\u718d\u718e\u718b\u71bb\u718d\u7189\u71ba\u7186\u7189\u71bc\u718f\u71bf\u7186\u718d\u71be\u718c\u7191\u7186\u7192\u718d\u718e\u7189\u7186\u71bf\u71bd\u718e\u718f\u7189\u71bb\u718d\u718e\u71bf\u7189\u718c\u7189");
    }

    public boolean isCustomTab() {
        return (0xa7 ^ 0xa6) != 0x0;
    }

    // XORs each character of the input with the key, repeating the key.
    private static String decodeXor(final String s, final String s2) {
        final char[] charArray = s2.toCharArray();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            sb.append((char) (s.charAt(i) ^ charArray[i % charArray.length]));
        }
        return sb.toString();
    }

    // Shifts the input into a ';'-separated number list, then subtracts the key's character sum from each number.
    private static String decodeSumShift(final String s, final String s2) {
        if (s.isEmpty()) {
            return "";
        }
        int n = 0;
        char[] charArray;
        for (int length = (charArray = s2.toCharArray()).length, i = 0; i < length; ++i) {
            n += charArray[i];
        }
        final StringBuilder sb = new StringBuilder();
        char[] charArray2;
        for (int length2 = (charArray2 = s.toCharArray()).length, j = 0; j < length2; ++j) {
            sb.append((char) (charArray2[j] - (0x30f5 ^ 0x4c)));
        }
        final StringBuilder sb2 = new StringBuilder();
        String[] split;
        for (int length3 = (split = sb.toString().split(";")).length, k = 0; k < length3; ++k) {
            final String s3 = split[k];
            sb2.append((char) (Integer.parseInt(s3) - n));
        }
        return sb2.toString();
    }

    // Subtracts a value derived from the key's characters and length from each input character.
    private static String decodeLengthShift(final String s, final String s2) {
        long n = 0L;
        char[] charArray;
        for (int length = (charArray = s2.toCharArray()).length, i = 0; i < length; ++i) {
            n += charArray[i];
        }
        n += s2.length();
        final StringBuilder sb = new StringBuilder();
        char[] charArray2;
        for (int length2 = (charArray2 = s.toCharArray()).length, j = 0; j < length2; ++j) {
            sb.append((char) (int) (charArray2[j] - n - s2.length()));
        }
        return sb.toString();
    }

    static {
        verifyClassChecksum();
    }

    // Compares the MD5 of another class file with a fixed value and fails class loading on mismatch.
    private static void verifyClassChecksum() {
        try {
            try {
                final InputStream inputStream = SpeedModule.class.getResourceAsStream("/" + SpeedModule.class.getName().replace('.', '/') + ".class");
                final byte[] array = new byte[1024];
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                int read;
                do {
                    if ((read = inputStream.read(array)) <= 0) {
                        continue;
                    }
                    instance.update(array, 0, read);
                } while (read != -1);
                inputStream.close();
                if (!DatatypeConverter.printHexBinary(instance.digest()).equals("31AC94B68348A93944E751EAAB728096")) {
                    throw new Throwable("0.3268764");
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
