package renviVik;

public class IntegrityChecker2 {
}
