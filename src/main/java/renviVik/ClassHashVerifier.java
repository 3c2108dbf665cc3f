package renviVik;

@ModuleInfo(name = "ClassHashVerifier", category = Category.MISC)
public class ClassHashVerifier extends Module {
}
