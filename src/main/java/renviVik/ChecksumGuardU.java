package renviVik;

public class ChecksumGuardU extends BaseEntry {
}
