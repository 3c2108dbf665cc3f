package renviVik;

@ModuleInfo(name = "KillAura", category = Category.MISC)
public class KillAura extends Module {
}
