// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.GlStateManager (host class, not rebuilt).
package net.minecraft.client.renderer;

public class GlStateManager {
	public static void func_179144_i(int texture) {
	}

	public static void func_179084_k() {
	}

	public static void func_179094_E() {
	}

	public static void func_179098_w() {
	}

	public static void func_179103_j(int mode) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	public static void func_179117_G() {
	}

	public static void func_179121_F() {
	}

	public static void func_179132_a(boolean flag) {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179139_a(double x, double y, double z) {
	}

	public static void func_179141_d() {
	}
}
