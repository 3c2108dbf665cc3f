package renviVik;

@ModuleInfo(name = "IntegrityVerifier", category = Category.MISC)
public class IntegrityVerifier extends Module {
}
