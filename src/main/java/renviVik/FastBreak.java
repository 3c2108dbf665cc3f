package renviVik;

@ModuleInfo(name = "FastBreak", description = "Allows you to break blocks faster.", category = Category.WORLD)
public class FastBreak extends Module {

    public FastBreak() {
    }

    @EventHandler
    public void onUpdate(IntegrityCheckB event) {
        if (!isEnabled()) return;

        RandomUtil.setBlockHitDelay(0);

        if (RandomUtil.getCurBlockDamage() > 0.8f) {
            RandomUtil.setTimerFloat(1.1f);
            RandomUtil.setCurBlockDamage(1.0f);
            RandomUtil.setTimerFloat(1.0f);
        }

        if (Launcher2.power > 0.8f) {
            RandomUtil.setTimerFloat(1.1f);
            Launcher2.power = 1.0f;
            RandomUtil.setTimerFloat(1.0f);
        }

        if (Nuker.breakProgress > 0.8f) {
            RandomUtil.setTimerFloat(1.1f);
            Nuker.breakProgress = 1.0f;
            RandomUtil.setTimerFloat(1.0f);
        }
    }
}
