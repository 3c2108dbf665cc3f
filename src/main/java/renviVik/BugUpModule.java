package renviVik;

@ModuleInfo(name = "BugUp", category = Category.MISC)
public class BugUpModule extends Module {
}
