package renviVik;

@ModuleInfo(name = "RenderChecksumVerifier", category = Category.MISC)
public class RenderChecksumVerifier extends Module {
}
