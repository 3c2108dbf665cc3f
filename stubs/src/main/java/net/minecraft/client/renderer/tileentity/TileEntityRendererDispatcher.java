// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher (host class, not rebuilt).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	public void func_180546_a(TileEntity tileEntity, float partialTicks, int destroyStage) {
	}
}
