// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemTool (host class, not rebuilt).
package net.minecraft.item;

public class ItemTool extends Item {
}
