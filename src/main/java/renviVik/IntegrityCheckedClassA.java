package renviVik;

@ModuleInfo(name = "IntegrityCheckedClassA", category = Category.MISC)
public class IntegrityCheckedClassA extends Module {
}
