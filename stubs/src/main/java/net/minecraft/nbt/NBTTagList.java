// Stand-in for Minecraft 1.8.9's net.minecraft.nbt.NBTTagList (host class, not rebuilt).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
	public final List<Object> tagList = new ArrayList<>();

	public boolean func_82582_d() {
		return this.tagList.isEmpty();
	}
}
