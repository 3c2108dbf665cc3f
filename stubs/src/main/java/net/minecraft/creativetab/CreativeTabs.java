// Stand-in for Minecraft 1.8.9's net.minecraft.creativetab.CreativeTabs (host class, not rebuilt).
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
	private final int field_78033_n;
	private final String field_78034_o;
	private String field_78043_p = "items.png";

	/**
	 * The game's constructor takes the index; this one always appends the tab at the array's end.
	 */
	public CreativeTabs(String label) {
		this.field_78034_o = label;
		synchronized (CreativeTabs.class) {
			this.field_78033_n = field_78032_a.length;
			CreativeTabs[] tabs = new CreativeTabs[field_78032_a.length + 1];
			System.arraycopy(field_78032_a, 0, tabs, 0, field_78032_a.length);
			tabs[this.field_78033_n] = this;
			field_78032_a = tabs;
		}
	}

	public String func_78013_b() {
		return this.field_78034_o;
	}

	public String func_78024_c() {
		return "itemGroup." + this.func_78013_b();
	}

	public CreativeTabs func_78025_a(String texture) {
		this.field_78043_p = texture;
		return this;
	}

	public abstract Item func_78016_d();

	public void func_78018_a(List<ItemStack> list) {
	}
}
