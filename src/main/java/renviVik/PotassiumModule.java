package renviVik;

@ModuleInfo(name = "Potassium", category = Category.MISC)
public class PotassiumModule extends Module {
}
