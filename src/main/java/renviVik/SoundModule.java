package renviVik;

@ModuleInfo(name = "Sound", category = Category.MISC)
public class SoundModule extends Module {
	private final ModeSetting modeValue = new ModeSetting("Mode", new String[] { "normal" }, "normal");
	private final FloatSetting volumeValue = new FloatSetting("Volume", 1.0F, 0.0F, 1.0F);
	private final FloatSetting pitchValue = new FloatSetting("Pitch", 1.0F, 0.5F, 2.0F);
	private final FloatSetting speedValue = new FloatSetting("Speed", 1.0F, 0.1F, 10.0F);

	public SoundModule() {
		Client.instance.commandManager.register(new SoundModuleCommand(this, "sound", null));
	}

	static ModeSetting getModeValue(SoundModule module) {
		return module.modeValue;
	}

	static FloatSetting getVolumeValue(SoundModule module) {
		return module.volumeValue;
	}

	static FloatSetting getPitchValue(SoundModule module) {
		return module.pitchValue;
	}

	static FloatSetting getSpeedValue(SoundModule module) {
		return module.speedValue;
	}
}
