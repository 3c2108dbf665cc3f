// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.inventory.GuiInventory (host class, not rebuilt).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiScreen {
	public GuiInventory(EntityPlayer player) {
	}
}
