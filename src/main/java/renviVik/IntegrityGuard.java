package renviVik;

public class IntegrityGuard {
}
