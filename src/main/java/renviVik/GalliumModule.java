package renviVik;

@ModuleInfo(name = "Gallium", category = Category.MISC)
public class GalliumModule extends Module {
}
