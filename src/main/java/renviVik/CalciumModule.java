package renviVik;

@ModuleInfo(name = "Calcium", category = Category.MISC)
public class CalciumModule extends Module {
}
