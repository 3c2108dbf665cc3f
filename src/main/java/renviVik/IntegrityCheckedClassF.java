package renviVik;

@ModuleInfo(name = "IntegrityCheckedClassF", category = Category.MISC)
public class IntegrityCheckedClassF extends Module {
}
