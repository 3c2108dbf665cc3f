package renviVik;

@ModuleInfo(name = "ChecksumSource", category = Category.MISC)
public class ChecksumSource extends Module {
}
