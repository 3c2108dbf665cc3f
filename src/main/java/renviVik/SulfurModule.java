package renviVik;

@ModuleInfo(name = "Sulfur", category = Category.MISC)
public class SulfurModule extends Module {
}
