package renviVik;

@ModuleInfo(name = "IntegrityVariant", category = Category.MISC)
public class IntegrityVariant extends Module {
}
