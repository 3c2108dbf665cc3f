package renviVik;

public class IntegrityTarget {
}
