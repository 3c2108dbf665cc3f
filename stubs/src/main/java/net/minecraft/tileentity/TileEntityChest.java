// Stand-in for Minecraft 1.8.9's net.minecraft.tileentity.TileEntityChest (host class, not rebuilt).
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntity {
}
