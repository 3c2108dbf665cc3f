package renviVik;

@ModuleInfo(name = "Beryllium", category = Category.MISC)
public class BerylliumModule extends Module {
}
