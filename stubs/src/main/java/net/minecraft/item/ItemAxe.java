// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemAxe (host class, not rebuilt).
package net.minecraft.item;

public class ItemAxe extends ItemTool {
}
