package renviVik;

@ModuleInfo(name = "Aimbot", category = Category.MISC)
public class AimbotModule extends Module {
}
