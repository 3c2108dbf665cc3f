package renviVik;

@ModuleInfo(name = "Germanium", category = Category.MISC)
public class GermaniumModule extends Module {
}
