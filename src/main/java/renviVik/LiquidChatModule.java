package renviVik;

@ModuleInfo(name = "LiquidChat", category = Category.MISC)
public class LiquidChatModule extends Module {
}
