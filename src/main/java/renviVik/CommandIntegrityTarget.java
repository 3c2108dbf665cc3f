package renviVik;

public class CommandIntegrityTarget {
}
