package renviVik;

@ModuleInfo(name = "Fluorine", category = Category.MISC)
public class FluorineModule extends Module {
}
