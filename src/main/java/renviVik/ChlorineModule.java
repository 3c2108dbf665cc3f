package renviVik;

@ModuleInfo(name = "Chlorine", category = Category.MISC)
public class ChlorineModule extends Module {
}
