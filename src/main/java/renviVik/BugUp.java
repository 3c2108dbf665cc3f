package renviVik;

public class BugUp {
}
