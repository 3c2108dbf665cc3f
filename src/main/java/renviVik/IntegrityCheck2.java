package renviVik;

@ModuleInfo(name = "IntegrityCheck2", category = Category.MISC)
public class IntegrityCheck2 extends Module {
}
