package renviVik;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public abstract class Module {
	protected static final Minecraft mc = Minecraft.func_71410_x();
	protected String name;
	protected Category category;
	private final String displayName;
	private final boolean canEnable;
	private int keyBind;
	private boolean enabled;

	public Module() {
		final ModuleInfo info = this.getClass().getAnnotation(ModuleInfo.class);
		this.name = info.name();
		this.category = info.category();
		this.displayName = info.displayName().isEmpty() ? info.name() : info.displayName();
		this.canEnable = info.canEnable();
		this.keyBind = info.keyCode();
		this.enabled = info.enabledByDefault();
	}

	public void initialize() {
		Client.instance.eventBus.register(this);
		if (this.enabled) {
			this.onEnable();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void reset() {
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled) {
			return;
		}
		if (enabled) {
			this.enabled = this.canEnable;
			this.onEnable();
		} else {
			this.enabled = false;
			this.onDisable();
		}
		this.onToggle(this.enabled);
	}

	public void onToggle(boolean state) {
	}

	public void toggle() {
		this.setEnabled(!this.enabled);
	}

	public boolean isInGame() {
		return mc.field_71439_g != null && mc.field_71441_e != null;
	}

	public String getName() {
		return this.name;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public String getTag() {
		return null;
	}

	public Category getCategory() {
		return this.category;
	}

	public int getKeyBind() {
		return this.keyBind;
	}

	public void setKeyBind(int keyBind) {
		this.keyBind = keyBind;
	}

	public Value getSetting(String name) {
		for (final Value setting : this.getSettings()) {
			if (setting.getName().equalsIgnoreCase(name)) {
				return setting;
			}
		}
		return null;
	}

	public List<Value> getSettings() {
		final List<Value> settings = new ArrayList<>();
		for (Class<?> type = this.getClass(); type != Module.class; type = type.getSuperclass()) {
			for (final Field field : type.getDeclaredFields()) {
				if (Value.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
					try {
						field.setAccessible(true);
						if (field.get(this) != null) {
							settings.add((Value) field.get(this));
						}
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return settings;
	}
}
