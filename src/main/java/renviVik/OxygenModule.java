package renviVik;

@ModuleInfo(name = "Oxygen", category = Category.MISC)
public class OxygenModule extends Module {
}
