package renviVik;

@ModuleInfo(name = "GhostHand", category = Category.MISC)
public class GhostHandModule extends Module {
}
