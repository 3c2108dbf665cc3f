package renviVik;

@ModuleInfo(name = "CommandSign", category = Category.MISC)
public class CommandSign extends Module {
}
