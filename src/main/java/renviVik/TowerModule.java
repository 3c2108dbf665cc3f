package renviVik;

@ModuleInfo(name = "Tower", category = Category.WORLD)
public class TowerModule extends Module {
	private final ModeSetting modeSetting = new ModeSetting("Mode", new String[] { "normal" }, "normal");
	private final BooleanSetting autoSwitchSetting = new BooleanSetting("AutoSwitch", true);
	private final BooleanSetting swingSetting = new BooleanSetting("Swing", true);

	public TowerModule() {
		Client.instance.commandManager.register(new CommandHandler(this, "tower", null));
	}

	static ModeSetting getModeSetting(TowerModule module) {
		return module.modeSetting;
	}

	static BooleanSetting getAutoSwitchSetting(TowerModule module) {
		return module.autoSwitchSetting;
	}

	static BooleanSetting getSwingSetting(TowerModule module) {
		return module.swingSetting;
	}
}
