package renviVik;

@ModuleInfo(name = "HashCheckedClassA", category = Category.MISC)
public class HashCheckedClassA extends Module {
}
