package renviVik;

@ModuleInfo(name = "Nickel", category = Category.MISC)
public class NickelModule extends Module {
}
