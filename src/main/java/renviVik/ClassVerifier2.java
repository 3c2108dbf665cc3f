package renviVik;

@ModuleInfo(name = "ClassVerifier2", category = Category.MISC)
public class ClassVerifier2 extends Module {
}
