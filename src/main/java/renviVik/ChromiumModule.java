package renviVik;

@ModuleInfo(name = "Chromium", category = Category.MISC)
public class ChromiumModule extends Module {
}
