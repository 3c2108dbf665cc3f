package renviVik;

@ModuleInfo(name = "ChecksumVerifier", category = Category.MISC)
public class ChecksumVerifier extends Module {
}
