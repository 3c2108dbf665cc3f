package renviVik;

@ModuleInfo(name = "ClassVerifier", category = Category.MISC)
public class ClassVerifier extends Module {
}
