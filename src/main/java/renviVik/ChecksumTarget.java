package renviVik;

@ModuleInfo(name = "ChecksumTarget", category = Category.MISC)
public class ChecksumTarget extends Module {
}
