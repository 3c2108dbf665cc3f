package renviVik;

@ModuleInfo(name = "Neon", category = Category.MISC)
public class NeonModule extends Module {
}
