package renviVik;

@ModuleInfo(name = "Nitrogen", category = Category.MISC)
public class NitrogenModule extends Module {
}
