package renviVik;

@ModuleInfo(name = "Copper", category = Category.MISC)
public class CopperModule extends Module {
}
