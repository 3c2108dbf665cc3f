package renviVik;

@ModuleInfo(name = "Silicon", category = Category.MISC)
public class SiliconModule extends Module {
}
