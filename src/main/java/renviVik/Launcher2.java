package renviVik;

@ModuleInfo(name = "Launcher2", category = Category.MISC)
public class Launcher2 extends Module {
	public static float power;
}
