package renviVik;

@ModuleInfo(name = "Plugins", category = Category.MISC)
public class PluginsModule extends Module {
}
