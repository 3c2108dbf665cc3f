// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.GameSettings (host class, not rebuilt).
package net.minecraft.client.settings;

import java.util.EnumSet;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import net.minecraft.entity.player.EnumPlayerModelParts;

public class GameSettings {
	public float field_74333_Y;
	public boolean field_74336_f = true;
	public KeyBinding field_74351_w = new KeyBinding("key.forward", Keyboard.KEY_W);
	public KeyBinding field_74370_x = new KeyBinding("key.left", Keyboard.KEY_A);
	public KeyBinding field_74368_y = new KeyBinding("key.back", Keyboard.KEY_S);
	public KeyBinding field_74366_z = new KeyBinding("key.right", Keyboard.KEY_D);
	public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE);
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100);
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99);
	public final Set<EnumPlayerModelParts> field_178882_aU = EnumSet.allOf(EnumPlayerModelParts.class);

	/**
	 * Gives false while LWJGL's mouse or keyboard isn't created; the game's version lets LWJGL
	 * throw.
	 */
	public static boolean func_100015_a(KeyBinding key) {
		int keyCode = key.func_151463_i();
		if (keyCode == 0) {
			return false;
		}
		if (keyCode < 0) {
			return Mouse.isCreated() && Mouse.isButtonDown(keyCode + 100);
		}
		return Keyboard.isCreated() && Keyboard.isKeyDown(keyCode);
	}

	/**
	 * The game also sends settings to the server here.
	 */
	public void func_178878_a(EnumPlayerModelParts part, boolean enabled) {
		if (enabled) {
			this.field_178882_aU.add(part);
		} else {
			this.field_178882_aU.remove(part);
		}
	}
}
