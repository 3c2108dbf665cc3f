package renviVik;

import java.awt.Color;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

/**
 * The click GUI's default handler: filled panels with a header in the ClickGui colour, and beside
 * a module row opened with a right click, one row per setting. A left click on a setting row flips
 * a switch, moves a mode on to the next one, or sets a number by where along the row it lands.
 */
@SideOnly(Side.CLIENT)
public class DefaultEventListener implements ClickHandler {
	@Override
	public void handleScreen(int x, int y, GuiScreen screen) {
		screen.func_146276_q_();
	}

	@Override
	public void handleComponent(int x, int y, Option option) {
		RenderUtil.drawRect(option.getPosX(), option.getPosY(), option.getPosX() + option.getWidth(), option.getPosY() + 19 + option.getExpandProgress(), new Color(0, 0, 0, 140).hashCode());
		RenderUtil.drawRect(option.getPosX(), option.getPosY(), option.getPosX() + option.getWidth(), option.getPosY() + 18, ClickGui.getColor().hashCode());
		this.drawCentred(option.getLabel(), option.getPosX(), option.getWidth(), option.getPosY() + 5, 16777215);
	}

	@Override
	public void handleText(int x, int y, String text) {
		RenderUtil.drawRect(x + 9, y, x + FontLoader.regularFont.func_78256_a(text) + 14, y + FontLoader.regularFont.field_78288_b + 3, new Color(0, 0, 0, 140).hashCode());
		GlStateManager.func_179117_G();
		FontLoader.regularFont.func_78276_b(text, x + 12, y + 2, 16777215);
	}

	@Override
	public void handleButton(int x, int y, TextButton button) {
		this.drawCentred(button.getText(), button.getX(), button.getWidth(), button.getY() + 4, button.getColor());
	}

	@Override
	public void handleToggle(int x, int y, ToggleSoundButton button) {
		final Module module = button.getOwner();
		this.drawCentred(button.getText(), button.getX(), button.getWidth(), button.getY() + 4, module.isEnabled() ? ClickGui.getColor().hashCode() : Integer.MAX_VALUE);
		if (!button.isToggled()) {
			return;
		}
		// The list is as wide as its widest row and never shrinks while open.
		for (final Value value : module.getSettings()) {
			final float width = FontLoader.regularFont.func_78256_a(value.getName() + ": " + value.getValue()) + 8.0F;
			if (button.getProgress() < width) {
				button.setProgress(width);
			}
		}
		final int left = button.getX() + button.getOffset() + 4;
		final int right = (int) (left + button.getProgress());
		// A held button counts once: only the frame it goes down in.
		final boolean click = Mouse.isButtonDown(0) && button.isMouseUp();
		int rowY = button.getY();
		for (final Value value : module.getSettings()) {
			RenderUtil.drawRect(left, rowY, right, rowY + 12, Integer.MIN_VALUE);
			if (click && x >= left && x <= right && y >= rowY && y < rowY + 12) {
				final float fraction = (x - left) / (float) (right - left);
				if (value instanceof BooleanSetting) {
					value.setValue(!(Boolean) value.getValue());
				} else if (value instanceof ModeSetting) {
					final ModeSetting mode = (ModeSetting) value;
					int next = 0;
					for (int i = 0; i < mode.names.length; i++) {
						if (mode.names[i].equalsIgnoreCase(mode.selected)) {
							next = (i + 1) % mode.names.length;
						}
					}
					value.setValue(mode.names[next]);
				} else if (value instanceof FloatSetting) {
					final FloatSetting setting = (FloatSetting) value;
					value.setValue(setting.min + (setting.max - setting.min) * fraction);
				} else if (value instanceof IntRangeSetting) {
					final IntRangeSetting setting = (IntRangeSetting) value;
					value.setValue(Math.round(setting.min + (setting.max - setting.min) * fraction));
				}
			}
			GlStateManager.func_179117_G();
			FontLoader.regularFont.func_78276_b(value.getName() + ": " + value.getValue(), left + 2, rowY + 2, 16777215);
			rowY += 12;
		}
		button.updateMouseState();
	}

	private void drawCentred(String text, int x, int width, int y, int color) {
		GlStateManager.func_179117_G();
		FontLoader.regularFont.func_78276_b(text, x + (width - FontLoader.regularFont.func_78256_a(text)) / 2, y, color);
	}
}
