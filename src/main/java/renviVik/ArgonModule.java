package renviVik;

@ModuleInfo(name = "Argon", category = Category.MISC)
public class ArgonModule extends Module {
}
