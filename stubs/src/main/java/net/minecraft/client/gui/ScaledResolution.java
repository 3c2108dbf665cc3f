// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.ScaledResolution (host class, not rebuilt).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int field_78333_a;
	private final int field_78331_b;

	public ScaledResolution(Minecraft minecraft) {
		this.field_78333_a = minecraft.field_71443_c;
		this.field_78331_b = minecraft.field_71440_d;
	}

	public int func_78326_a() {
		return this.field_78333_a;
	}

	public int func_78328_b() {
		return this.field_78331_b;
	}
}
