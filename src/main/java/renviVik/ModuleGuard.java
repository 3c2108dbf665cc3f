package renviVik;

public class ModuleGuard {
}
