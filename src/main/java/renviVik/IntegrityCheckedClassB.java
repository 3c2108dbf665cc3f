package renviVik;

@ModuleInfo(name = "IntegrityCheckedClassB", category = Category.MISC)
public class IntegrityCheckedClassB extends Module {
}
