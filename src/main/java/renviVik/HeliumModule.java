package renviVik;

@ModuleInfo(name = "Helium", category = Category.MISC)
public class HeliumModule extends Module {
}
