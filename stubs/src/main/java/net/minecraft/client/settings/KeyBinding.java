// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.KeyBinding (host class, not rebuilt).
package net.minecraft.client.settings;

public class KeyBinding {
	private final String field_74515_c;
	private int field_74512_d;
	public boolean field_74513_e;

	/**
	 * Unlike the game's, this registers the binding nowhere.
	 */
	public KeyBinding(String description, int keyCode) {
		this.field_74515_c = description;
		this.field_74512_d = keyCode;
	}

	public boolean func_151470_d() {
		return this.field_74513_e;
	}

	public int func_151463_i() {
		return this.field_74512_d;
	}
}
