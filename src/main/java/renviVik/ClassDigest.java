package renviVik;

@ModuleInfo(name = "ClassDigest", category = Category.MISC)
public class ClassDigest extends Module {
}
