package renviVik;

@ModuleInfo(name = "Cobalt", category = Category.MISC)
public class CobaltModule extends Module {
}
