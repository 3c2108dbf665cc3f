package renviVik;

import net.minecraft.client.gui.GuiScreen;

/**
 * Callbacks receive the cursor position plus the element being handled.
 */
public interface ClickHandler
{
  void handleScreen(int x, int y, GuiScreen screen);

  void handleComponent(int x, int y, Option option);

  void handleText(int x, int y, String text);

  void handleButton(int x, int y, TextButton button);

  void handleToggle(int x, int y, ToggleSoundButton toggleButton);
}
