package renviVik;

@ModuleInfo(name = "Carbon", category = Category.MISC)
public class CarbonModule extends Module {
}
