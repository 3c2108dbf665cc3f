package renviVik;

@ModuleInfo(name = "NoHurtCamResource", category = Category.MISC)
public class NoHurtCamResource extends Module {
}
