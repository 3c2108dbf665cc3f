package renviVik;

@ModuleInfo(name = "Sodium", category = Category.MISC)
public class SodiumModule extends Module {
}
