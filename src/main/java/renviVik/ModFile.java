package renviVik;

@ModuleInfo(name = "ModFile", category = Category.MISC)
public class ModFile extends Module {
}
