// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderManager (host class, not rebuilt).
package net.minecraft.client.renderer.entity;

public class RenderManager {
	public double field_78725_b;
	public double field_78726_c;
	public double field_78723_d;
	public float field_78735_i;
	public float field_78732_j;
}
