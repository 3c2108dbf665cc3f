package renviVik;

@ModuleInfo(name = "Magnesium", category = Category.MISC)
public class MagnesiumModule extends Module {
}
