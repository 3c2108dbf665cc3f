package renviVik;

@ModuleInfo(name = "Manganese", category = Category.MISC)
public class ManganeseModule extends Module {
}
