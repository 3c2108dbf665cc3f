package renviVik;

@ModuleInfo(name = "Scandium", category = Category.MISC)
public class ScandiumModule extends Module {
}
