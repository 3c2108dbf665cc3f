package renviVik;

@ModuleInfo(name = "LegitAura", category = Category.MISC)
public class LegitAura extends Module {
}
