package renviVik;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The click GUI screen: one panel per category with a row per module, and the options panel. The
 * registered handler draws every part.
 */
@SideOnly(Side.CLIENT)
public class ListenerRegistry extends GuiScreen {
	// Panel steps per frame while unfolding (ClickGui speed), rows shown per panel (ClickGui size).
	public static double animationSteps = 4.0D;
	public static int visibleRows = 15;
	public static ClickHandler renderer;
	public final List<Option> groups = new ArrayList<>();

	public ListenerRegistry() {
		int posX = 10;
		for (final Category category : Category.values()) {
			final Option group = new Option(category.getName(), posX, 10, 100, 20, false) {
				@Override
				public void init() {
				}
			};
			for (final Module module : ModuleManager.getModules()) {
				if (module.getCategory() == category) {
					group.getChildren().add(new ToggleSoundButton(module));
				}
			}
			this.groups.add(group);
			posX += 110;
		}
		this.groups.add(new ModuleTabPanel(this, "Options", posX, 10, 100, 20, false));
	}

	public static void register(ClickHandler handler) {
		renderer = handler;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		renderer.handleScreen(mouseX, mouseY, this);
		for (final Option group : this.groups) {
			for (int i = 0; i < animationSteps; i++) {
				group.updateAnimation();
			}
			group.draw(mouseX, mouseY, partialTicks);
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		for (final Option group : this.groups) {
			group.mouseClicked(mouseX, mouseY, mouseButton);
		}
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state) {
		for (final Option group : this.groups) {
			group.mouseReleased(mouseX, mouseY, state);
		}
	}
}
