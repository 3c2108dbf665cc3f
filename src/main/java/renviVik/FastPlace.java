package renviVik;

@ModuleInfo(name = "FastPlace", description = "Allows you to place blocks faster.", category = Category.WORLD)
public class FastPlace extends Module {

    public FastPlace() {
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!isEnabled()) return;

        RandomUtil.setRightClickDelay(0);
    }
}
