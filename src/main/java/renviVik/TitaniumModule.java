package renviVik;

@ModuleInfo(name = "Titanium", category = Category.MISC)
public class TitaniumModule extends Module {
}
