package renviVik;

@ModuleInfo(name = "Hydrogen", category = Category.MISC)
public class HydrogenModule extends Module {
}
