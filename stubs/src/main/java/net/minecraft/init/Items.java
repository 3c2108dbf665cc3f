// Stand-in for Minecraft 1.8.9's net.minecraft.init.Items (host class, not rebuilt).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;

public class Items {
	public static final Item field_151031_f = register("bow", new ItemBow());
	public static final Item field_151095_cc = register("command_block_minecart", new Item());

	private static Item register(String name, Item item) {
		Item.registerItem(name, item);
		return item;
	}
}
