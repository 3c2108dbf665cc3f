// Stand-in for Minecraft 1.8.9's net.minecraft.network.play.client.C10PacketCreativeInventoryAction (host class, not rebuilt).
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class C10PacketCreativeInventoryAction implements Packet {
	private final int field_149629_a;
	private final ItemStack field_149628_b;

	public C10PacketCreativeInventoryAction(int slotId, ItemStack stack) {
		this.field_149629_a = slotId;
		this.field_149628_b = stack;
	}

	public int func_149627_c() {
		return this.field_149629_a;
	}

	public ItemStack func_149625_d() {
		return this.field_149628_b;
	}
}
