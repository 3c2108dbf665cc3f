package renviVik;

@ModuleInfo(name = "Lithium", category = Category.MISC)
public class LithiumModule extends Module {
}
