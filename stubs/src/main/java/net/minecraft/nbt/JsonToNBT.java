// Stand-in for Minecraft 1.8.9's net.minecraft.nbt.JsonToNBT (host class, not rebuilt).
package net.minecraft.nbt;

public class JsonToNBT {
	public static NBTTagCompound func_180713_a(String jsonString) throws NBTException {
		String text = jsonString.trim();
		if (!text.startsWith("{") || !text.endsWith("}")) {
			throw new NBTException("Invalid tag encountered, expected '{' as first char.");
		}
		return new NBTTagCompound(text);
	}
}
