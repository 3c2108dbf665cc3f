package renviVik;

@ModuleInfo(name = "ChecksumGuardS", category = Category.MISC)
public class ChecksumGuardS extends Module {
}
