package renviVik;

@ModuleInfo(name = "ChecksumClass", category = Category.MISC)
public class ChecksumClass extends Module {
}
