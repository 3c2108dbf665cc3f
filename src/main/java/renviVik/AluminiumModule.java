package renviVik;

@ModuleInfo(name = "Aluminium", category = Category.MISC)
public class AluminiumModule extends Module {
}
