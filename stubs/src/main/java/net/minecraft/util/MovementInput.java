// Stand-in for Minecraft 1.8.9's net.minecraft.util.MovementInput (host class, not rebuilt).
package net.minecraft.util;

public class MovementInput {
	public float field_78902_a;
	public float field_78900_b;
	public boolean field_78901_c;
}
