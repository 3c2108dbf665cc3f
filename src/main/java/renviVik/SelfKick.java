package renviVik;

@ModuleInfo(name = "SelfKick", category = Category.MISC)
public class SelfKick extends Module {
}
