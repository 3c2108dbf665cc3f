package renviVik;

@ModuleInfo(name = "IntegrityCheckedClassE", category = Category.MISC)
public class IntegrityCheckedClassE extends Module {
}
