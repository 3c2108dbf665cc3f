package renviVik;

public class ModuleIntegrity {
}
