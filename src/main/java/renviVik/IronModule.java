package renviVik;

@ModuleInfo(name = "Iron", category = Category.MISC)
public class IronModule extends Module {
}
