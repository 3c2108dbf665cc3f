package renviVik;

@ModuleInfo(name = "ChecksumGuardA", category = Category.MISC)
public class ChecksumGuardA extends Module {
}
