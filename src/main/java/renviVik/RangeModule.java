package renviVik;

@ModuleInfo(name = "Range", category = Category.MISC)
public class RangeModule extends Module {
	private final IntRangeSetting minValue = new IntRangeSetting("Min", 0, 0, 100);
	private final IntRangeSetting maxValue = new IntRangeSetting("Max", 100, 0, 100);
	private final BooleanSetting flagA = new BooleanSetting("FlagA", false);
	private final BooleanSetting flagB = new BooleanSetting("FlagB", false);
	private final BooleanSetting flagC = new BooleanSetting("FlagC", false);
	private int currentValue;

	public RangeModule() {
		Client.instance.commandManager.register(new RangeCommand(this, "range", null));
	}

	static IntRangeSetting getMinValue(RangeModule module) {
		return module.minValue;
	}

	static IntRangeSetting getMaxValue(RangeModule module) {
		return module.maxValue;
	}

	static BooleanSetting getFlagA(RangeModule module) {
		return module.flagA;
	}

	static BooleanSetting getFlagB(RangeModule module) {
		return module.flagB;
	}

	static BooleanSetting getFlagC(RangeModule module) {
		return module.flagC;
	}

	static void setCurrentValue(RangeModule module, int currentValue) {
		module.currentValue = currentValue;
	}
}
