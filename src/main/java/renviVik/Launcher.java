package renviVik;

@ModuleInfo(name = "Launcher", category = Category.MISC)
public class Launcher extends Module {
}
