package renviVik;

@ModuleInfo(name = "ResourceHolder", category = Category.MISC)
public class ResourceHolder extends Module {
}
