// Stand-in for Minecraft 1.8.9's net.minecraft.tileentity.TileEntityDispenser (host class, not rebuilt).
package net.minecraft.tileentity;

public class TileEntityDispenser extends TileEntity {
}
