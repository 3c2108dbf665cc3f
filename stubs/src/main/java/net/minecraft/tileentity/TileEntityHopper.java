// Stand-in for Minecraft 1.8.9's net.minecraft.tileentity.TileEntityHopper (host class, not rebuilt).
package net.minecraft.tileentity;

public class TileEntityHopper extends TileEntity {
}
