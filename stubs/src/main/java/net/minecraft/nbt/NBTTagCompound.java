// Stand-in for Minecraft 1.8.9's net.minecraft.nbt.NBTTagCompound (host class, not rebuilt).
package net.minecraft.nbt;

public class NBTTagCompound {
	private final String text;

	public NBTTagCompound(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return this.text;
	}
}
