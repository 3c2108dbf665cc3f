package renviVik;

@ModuleInfo(name = "NoFall", category = Category.MISC)
public class NoFallModule extends Module {
}
