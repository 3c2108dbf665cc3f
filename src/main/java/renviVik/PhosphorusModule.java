package renviVik;

@ModuleInfo(name = "Phosphorus", category = Category.MISC)
public class PhosphorusModule extends Module {
}
