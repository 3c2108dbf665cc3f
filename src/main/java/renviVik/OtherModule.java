package renviVik;

@ModuleInfo(name = "Speed", category = Category.MOVEMENT)
public class OtherModule extends Module {
	private final Module2[] modes = { new BhopJump(), new BhopSpeed(), new BhopSpeed2(), new BhopSpeed3(), new BunnyHop(),
			new BunnyHop2(), new BunnyHopModule(), new BunnyHopModule3(), new BunnyHopSpeed2(), new BunnyHopSpeedAlt(),
			new LowHopModule(), new SettingsSpeedModule(), new Speed(), new SpeedBoost(), new SpeedModule(), new SpeedModule3(),
			new SpeedModule4(), new SpeedStrafe(), new SpringJump(), new TimerModule() };
	private final ModeSetting modeSetting;
	public final FloatSetting timer = new FloatSetting("Timer", 1.0F, 0.1F, 10.0F);
	public final FloatSetting speed = new FloatSetting("Speed", 0.5F, 0.0F, 5.0F);
	public final FloatSetting motionY = new FloatSetting("MotionY", 0.42F, 0.0F, 1.0F);
	public final BooleanSetting strafeInAir = new BooleanSetting("StrafeInAir", true);

	public OtherModule() {
		final String[] names = new String[this.modes.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = this.modes[i].name;
		}
		this.modeSetting = new ModeSetting("Mode", names, names[0]);
		Client.instance.commandManager.register(new SoundCommand(this, "speed", null));
	}

	static ModeSetting getModeSetting(OtherModule module) {
		return module.modeSetting;
	}

	private Module2 getMode() {
		for (final Module2 mode : this.modes) {
			if (mode.name.equalsIgnoreCase(this.modeSetting.getValue())) {
				return mode;
			}
		}
		return this.modes[0];
	}

	@Override
	public void onEnable() {
		this.getMode().onUpdate();
	}

	@Override
	public void onDisable() {
		this.getMode().onRespawn();
	}

	@EventHandler
	public void onUpdate(IntegrityCheckB event) {
		if (!this.isEnabled()) {
			return;
		}
		final Module2 mode = this.getMode();
		mode.onEnable();
		mode.onDisable();
	}

	@EventHandler
	public void onMotion(MotionEvent event) {
		if (this.isEnabled()) {
			this.getMode().onMotion(event);
		}
	}
}
