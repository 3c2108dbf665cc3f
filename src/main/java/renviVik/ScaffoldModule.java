package renviVik;

@ModuleInfo(name = "Scaffold", category = Category.WORLD)
public class ScaffoldModule extends Module {
	final ModeSetting mode = new ModeSetting("Mode", new String[] { "normal" }, "normal");
	private final BooleanSetting autoSwitch = new BooleanSetting("AutoSwitch", true);
	private final BooleanSetting sprint = new BooleanSetting("Sprint", false);
	private final BooleanSetting swing = new BooleanSetting("Swing", true);
	private final IntRangeSetting searchRange = new IntRangeSetting("SearchRange", 3, 1, 6);

	public ScaffoldModule() {
		Client.instance.commandManager.register(new ScaffoldCommand(this, "scaffold", null));
	}

	static BooleanSetting getAutoSwitch(ScaffoldModule module) {
		return module.autoSwitch;
	}

	static BooleanSetting getSprint(ScaffoldModule module) {
		return module.sprint;
	}

	static BooleanSetting getSwing(ScaffoldModule module) {
		return module.swing;
	}

	static IntRangeSetting getSearchRange(ScaffoldModule module) {
		return module.searchRange;
	}
}
