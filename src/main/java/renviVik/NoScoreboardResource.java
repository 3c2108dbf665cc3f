package renviVik;

@ModuleInfo(name = "NoScoreboardResource", category = Category.MISC)
public class NoScoreboardResource extends Module {
}
