package renviVik;

@ModuleInfo(name = "Trigger", category = Category.MISC)
public class TriggerModule extends Module {
}
