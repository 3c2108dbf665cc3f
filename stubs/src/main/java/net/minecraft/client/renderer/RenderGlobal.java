// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.RenderGlobal (host class, not rebuilt).
package net.minecraft.client.renderer;

public class RenderGlobal {
	public int reloadCount;

	public void func_72712_a() {
		++this.reloadCount;
	}
}
