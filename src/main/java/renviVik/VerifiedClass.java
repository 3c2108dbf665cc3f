package renviVik;

public class VerifiedClass {
}
