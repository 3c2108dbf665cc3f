package renviVik;

@ModuleInfo(name = "Criticals", category = Category.MISC)
public class CriticalsModule extends Module {
}
