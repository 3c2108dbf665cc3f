package renviVik;

public class ChecksummedClass {
}
