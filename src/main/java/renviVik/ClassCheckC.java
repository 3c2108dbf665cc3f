package renviVik;

@ModuleInfo(name = "ClassCheckC", category = Category.MISC)
public class ClassCheckC extends Module {
}
