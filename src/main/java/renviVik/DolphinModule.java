package renviVik;

@ModuleInfo(name = "Dolphin", description = "Stay above water.", category = Category.MOVEMENT)
public class DolphinModule extends Module {
	
	@EventHandler
	public void onUpdate(final IntegrityCheckB event) {
		if (this.isEnabled() && mc.field_71439_g.func_70090_H())
			mc.field_71439_g.field_70181_x += (((0xb1 ^ 0xb1) + 0.04F));
	}
	
}
