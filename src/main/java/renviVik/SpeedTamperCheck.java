package renviVik;

@ModuleInfo(name = "SpeedTamperCheck", category = Category.MISC)
public class SpeedTamperCheck extends Module {
}
