package renviVik;

@ModuleInfo(name = "Vanadium", category = Category.MISC)
public class VanadiumModule extends Module {
}
