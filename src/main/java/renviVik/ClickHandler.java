package renviVik;

import net.minecraft.client.gui.GuiScreen;

/**
 * Callbacks receive the cursor position plus the element being handled.
 */
public abstract interface ClickHandler
{
  public abstract void handleScreen(int x, int y, GuiScreen screen);

  public abstract void handleComponent(int x, int y, Option option);

  public abstract void handleText(int x, int y, String text);

  public abstract void handleButton(int x, int y, TextButton button);

  public abstract void handleToggle(int x, int y, ToggleSoundButton toggleButton);
}
