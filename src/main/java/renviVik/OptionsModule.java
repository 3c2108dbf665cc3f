package renviVik;

@ModuleInfo(name = "Options", category = Category.MISC)
public class OptionsModule extends Module {
	private final BooleanSetting firstOption = new BooleanSetting("Option1", false);
	final BooleanSetting secondOption = new BooleanSetting("Option2", false);
	private final BooleanSetting thirdOption = new BooleanSetting("Option3", false);
	private final BooleanSetting fourthOption = new BooleanSetting("Option4", false);
	private final BooleanSetting fifthOption = new BooleanSetting("Option5", false);
	private final BooleanSetting sixthOption = new BooleanSetting("Option6", false);
	private final BooleanSetting seventhOption = new BooleanSetting("Option7", false);
	private final BooleanSetting eighthOption = new BooleanSetting("Option8", false);
	private final BooleanSetting ninthOption = new BooleanSetting("Option9", false);

	public OptionsModule() {
		Client.instance.commandManager.register(new OptionsCommand(this, "options", null));
	}

	static BooleanSetting firstOption(OptionsModule module) {
		return module.firstOption;
	}

	static BooleanSetting thirdOption(OptionsModule module) {
		return module.thirdOption;
	}

	static BooleanSetting fourthOption(OptionsModule module) {
		return module.fourthOption;
	}

	static BooleanSetting fifthOption(OptionsModule module) {
		return module.fifthOption;
	}

	static BooleanSetting sixthOption(OptionsModule module) {
		return module.sixthOption;
	}

	static BooleanSetting seventhOption(OptionsModule module) {
		return module.seventhOption;
	}

	static BooleanSetting eighthOption(OptionsModule module) {
		return module.eighthOption;
	}

	static BooleanSetting ninthOption(OptionsModule module) {
		return module.ninthOption;
	}
}
