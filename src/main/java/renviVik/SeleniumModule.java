package renviVik;

@ModuleInfo(name = "Selenium", category = Category.MISC)
public class SeleniumModule extends Module {
}
