package renviVik;

import java.awt.Color;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * Opens the click GUI and switches itself off again. Its settings pick the GUI's handler (mode),
 * how fast panels unfold (speed), how many rows a panel shows (size) and the accent colour.
 */
@SideOnly(Side.CLIENT)
@ModuleInfo(name = "ClickGui", description = "Opens the click GUI.", category = Category.RENDER, keyCode = Keyboard.KEY_RSHIFT)
public class ClickGui extends Module {
	private static ClickGui instance;
	private final ModeSetting mode = new ModeSetting("Mode", new String[] { "Outline", "Default" }, "Default");
	private final FloatSetting speed = new FloatSetting("Speed", 4.0F, 1.0F, 10.0F);
	private final IntRangeSetting size = new IntRangeSetting("Size", 15, 5, 30);
	private final IntRangeSetting red = new IntRangeSetting("Red", 0, 0, 255);
	private final IntRangeSetting green = new IntRangeSetting("Green", 200, 0, 255);
	private final IntRangeSetting blue = new IntRangeSetting("Blue", 255, 0, 255);

	public ClickGui() {
		instance = this;
		this.mode.addListener(new ClickGuiModeListener(this));
		this.speed.addListener(new ClickGuiSpeedListener(this));
		this.size.addListener(new ClickGuiSizeListener(this));
		Client.instance.commandManager.register(new SettingCommand(this, "clickgui", null));
	}

	@Override
	public void onEnable() {
		mc.func_147108_a(Client.instance.listenerRegistry);
		this.setEnabled(false);
	}

	static ModeSetting getModeSetting(ClickGui clickGui) {
		return clickGui.mode;
	}

	static FloatSetting getSpeedSetting(ClickGui clickGui) {
		return clickGui.speed;
	}

	static IntRangeSetting getSizeSetting(ClickGui clickGui) {
		return clickGui.size;
	}

	public static Color getColor() {
		return new Color(instance.red.value, instance.green.value, instance.blue.value);
	}
}
