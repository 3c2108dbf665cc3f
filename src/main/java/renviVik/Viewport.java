package renviVik;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * One row of a click GUI panel. The panel places it, sizes it and shows or hides it (enabled).
 */
@SideOnly(Side.CLIENT)
public abstract class Viewport {
	private int x;
	private int y;
	private int width;
	private boolean enabled;

	public void draw(int mouseX, int mouseY, float partialTicks) {
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
	}

	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
	}

	public abstract int getHeight();

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getWidth() {
		return this.width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Things drawn beside the row start this far right of its x: at its right edge.
	 */
	public int getOffset() {
		return this.width;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
