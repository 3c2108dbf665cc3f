package renviVik;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.ResourceLocation;

public class ItemStackParser {

	private static String[] fileNameParts;
	private static String[] constants;

	static {
		// The encoded string data is stored in the class file's source file name, separated by U+205F
		fileNameParts = new Exception().getStackTrace()[0].getFileName().split("\u205f");
		constants = new String[4];
		initConstants();
	}

	public static ItemStack parseItemStack(String args) {
		try {
			// Ampersands become section signs before parsing, so both the item name and the tag
			// text see the converted form.
			args = args.replace('&', '\u00a7');
			Item item = new Item();
			String[] split = null;
			int amount = 1, damage = 0;
			// Each start offset from 0 up to 12 is tried in turn, and the first one whose name
			// resolves is kept. With fewer than two characters the loop never runs, split stays
			// null, and the catch below returns null.
			for (int index = 0; index <= Math.min(args.length() - 2, 12); index++) {
				split = args.substring(index).split(Pattern.quote(constants[0]));
				ResourceLocation resourceLocation = new ResourceLocation(split[0]);
				item = Item.field_150901_e.func_82594_a(resourceLocation);
				if (item != null) {
					break;
				}
			}
			if (item == null) {
				return null;
			}
			// Amount stays 1 and damage stays 0 unless their parts match the patterns.
			if (split.length >= 2 && split[1].matches(constants[1])) {
				amount = Integer.parseInt(split[1]);
			}
			if (split.length >= 3 && split[2].matches(constants[2])) {
				damage = Integer.parseInt(split[2]);
			}
			ItemStack itemStack = new ItemStack(item, amount, damage);
			if (split.length >= 4) {
				String tagCompound = "";
				// Every part from the fourth on gets constants[3] put in front of it, so the
				// rebuilt tag also begins with that separator.
				for (int index = 3; index < split.length; index++) {
					tagCompound += constants[3] + split[index];
				}
				itemStack.func_77982_d(JsonToNBT.func_180713_a(tagCompound));
			}
			return itemStack;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Needs at least eight parts, read as data and key pairs. Each slot is nulled once it has been
	 * read.
	 */
	private static void initConstants() {
		String data = fileNameParts[0];
		fileNameParts[0] = null;
		String key = fileNameParts[1];
		fileNameParts[1] = null;
		constants[0] = decodeReversed(data, key);
		data = fileNameParts[2];
		fileNameParts[2] = null;
		key = fileNameParts[3];
		fileNameParts[3] = null;
		constants[1] = decodeXor(data, key);
		data = fileNameParts[4];
		fileNameParts[4] = null;
		key = fileNameParts[5];
		fileNameParts[5] = null;
		constants[2] = decodeWithChecksum(data, key);
		data = fileNameParts[6];
		fileNameParts[6] = null;
		key = fileNameParts[7];
		fileNameParts[7] = null;
		constants[3] = decodeReversed(data, key);
	}

	private static String decodeXor(String secret, String encoded) {
		char[] keys = encoded.toCharArray();
		StringBuilder output = new StringBuilder();
		for (int i = 0; i < secret.length(); i++) {
			output.append((char) (secret.charAt(i) ^ keys[i % keys.length]));
		}
		return output.toString();
	}

	/**
	 * The checksum is the sum of the secret's chars. For example, "ab" gives 97 + 98 = 195, so a
	 * decoded part "260" becomes char 65.
	 */
	private static String decodeWithChecksum(String encodedWithChecksum, String secret) {
		if (encodedWithChecksum.isEmpty()) {
			return "";
		}
		int checksum = 0;
		for (char c : secret.toCharArray()) {
			checksum += c;
		}
		StringBuilder stage1 = new StringBuilder();
		for (char c : encodedWithChecksum.toCharArray()) {
			stage1.append((char) (c - 12473));
		}
		String[] parts = stage1.toString().split(";");
		StringBuilder original = new StringBuilder();
		for (String part : parts) {
			int shifted = Integer.parseInt(part);
			original.append((char) (shifted - checksum));
		}
		return original.toString();
	}

	/**
	 * Only the secret's UTF-8 byte length matters. A three-byte secret shifts every char down by
	 * 50070 before the result is reversed.
	 */
	private static String decodeReversed(String scrambled, String secret) {
		StringBuilder partial = new StringBuilder();
		for (char c : scrambled.toCharArray()) {
			try {
				partial.append((char) (c - 50067 - secret.getBytes("UTF-8").length));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return partial.reverse().toString();
	}
}
