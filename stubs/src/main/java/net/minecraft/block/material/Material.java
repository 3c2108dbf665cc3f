// Stand-in for Minecraft 1.8.9's net.minecraft.block.material.Material (host class, not rebuilt).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151588_w = new Material();
	public static final Material field_151598_x = new Material();

	public boolean func_76224_d() {
		return false;
	}
}
