package renviVik;

@ModuleInfo(name = "ConsoleSpammer", category = Category.MISC)
public class ConsoleSpammer extends Module {
}
