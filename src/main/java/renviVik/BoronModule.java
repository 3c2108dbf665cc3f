package renviVik;

@ModuleInfo(name = "Boron", category = Category.MISC)
public class BoronModule extends Module {
}
