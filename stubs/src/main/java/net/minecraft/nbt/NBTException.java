// Stand-in for Minecraft 1.8.9's net.minecraft.nbt.NBTException (host class, not rebuilt).
package net.minecraft.nbt;

public class NBTException extends Exception {
	public NBTException(String message) {
		super(message);
	}
}
