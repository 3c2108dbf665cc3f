package renviVik;

public class ChecksumGuardT {
}
