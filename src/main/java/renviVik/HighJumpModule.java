package renviVik;

@ModuleInfo(name = "HighJump", category = Category.MISC)
public class HighJumpModule extends Module {
}
