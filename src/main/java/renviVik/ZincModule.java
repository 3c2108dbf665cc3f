/*
 * Registers a module named Zinc in the misc category that adds no behaviour beyond what Module
 * gives it.
 */
package renviVik;

@ModuleInfo(name = "Zinc", category = Category.MISC)
public class ZincModule extends Module {
}
