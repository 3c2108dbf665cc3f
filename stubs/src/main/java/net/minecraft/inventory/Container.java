// Stand-in for Minecraft 1.8.9's net.minecraft.inventory.Container (host class, not rebuilt).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	public int field_75152_c;

	public Slot func_75139_a(int slotId) {
		return this.field_75151_b.get(slotId);
	}
}
