package renviVik;

public class ModuleIntegrityTarget {
}
