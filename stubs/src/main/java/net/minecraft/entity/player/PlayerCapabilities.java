// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.PlayerCapabilities (host class, not rebuilt).
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75100_b;
	public boolean field_75098_d;
	private float field_75096_f = 0.05F;
	private float field_75097_g = 0.1F;

	public float func_75093_a() {
		return this.field_75096_f;
	}

	public void func_75092_a(float speed) {
		this.field_75096_f = speed;
	}

	public float func_75094_b() {
		return this.field_75097_g;
	}

	public void func_82877_b(float speed) {
		this.field_75097_g = speed;
	}
}
