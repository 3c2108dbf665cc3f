package renviVik;

@ModuleInfo(name = "ClassIntegrityVerifier", category = Category.MISC)
public class ClassIntegrityVerifier extends Module {
}
