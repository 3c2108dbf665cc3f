package renviVik;

public class ChecksumGuard {
}
