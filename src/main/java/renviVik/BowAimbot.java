package renviVik;

@ModuleInfo(name = "BowAimbot", category = Category.MISC)
public class BowAimbot extends Module {
}
