package renviVik;

public class IntegrityAnchor {
}
