package renviVik;

public class ChecksumClassB {
}
