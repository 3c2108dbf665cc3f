package renviVik;

@ModuleInfo(name = "NoSlow", category = Category.MISC)
public class NoSlow extends Module {
}
