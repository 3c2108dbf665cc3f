/*
 * Draws an outlined list of modules, one row per entry, with the panel width set from the longest
 * entry name and a translucent bar highlighting one row.
 */
package renviVik;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ListPanel {
    final String name;
    public final ArrayList<Module> entries;
    private int height;
    private int width;
    int index;

    ListPanel(final String name) {
        // Building any panel resets the shared PacketRegistry.selectedIndex to 0.
        PacketRegistry.selectedIndex = 0;
        this.height = 0;
        this.width = 0;
        this.name = name;
        this.entries = new ArrayList<Module>();
    }

    void draw(int x, int y) {
        int width = 0;
        for (final Module currentMod : this.entries) {
            // The test adds 4 but the stored value adds 7. For example, measures of 30 and then 34
            // give width 37, then 38 > 37, so width becomes 41.
            if (FontLoader.regularFont.func_78256_a(currentMod.getName()) + 4 > width) {
                width = (int)(FontLoader.regularFont.func_78256_a(currentMod.getName()) + 7.0F);
            }
        }
        this.width = width;
        this.height = this.entries.size() * PacketRegistry.rowHeight;
        x += 2;
        y += 2;
        RenderUtil.drawOutlinedRect(x - 1, y - 1, x + this.width - 2, y + this.height - 1, 2.0f, Integer.MIN_VALUE, Integer.MIN_VALUE);
        // A translucent bar one row high is drawn paddingTop below the panel's top edge.
        RenderUtil.drawRect((float)(x - 1), (float)(y + PacketRegistry.paddingTop - 1), (float)(x + this.width - 2), (float)(y + PacketRegistry.paddingTop + PacketRegistry.rowHeight - 1), new Color(0, 200, 255, 140).hashCode());
        for (int i = 0; i < this.entries.size(); ++i) {
            // Enabled entries use 16777215 (0xFFFFFF, white). Other entries use a gray, whose
            // packed ARGB value comes from Color.hashCode.
            FontLoader.regularFont.func_78276_b(this.entries.get(i).getName(), x + 2, y + PacketRegistry.rowHeight * i + 2, this.entries.get(i).isEnabled() ? 16777215 : new Color(205, 205, 205).hashCode());
        }
    }
}
