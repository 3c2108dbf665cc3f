package renviVik;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class KeyListener {
	private final boolean[] pressed = new boolean[Keyboard.KEYBOARD_SIZE];

	@EventHandler
	public void onUpdate(IntegrityCheckB event) {
		if (!Keyboard.isCreated() || Minecraft.func_71410_x().field_71462_r != null) {
			return;
		}
		for (int key = 1; key < this.pressed.length; key++) {
			final boolean down = Keyboard.isKeyDown(key);
			if (down && !this.pressed[key]) {
				Client.instance.eventBus.post(new IntHolder(key));
			}
			this.pressed[key] = down;
		}
	}
}
