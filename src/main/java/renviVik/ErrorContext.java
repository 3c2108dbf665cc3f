package renviVik;

public class ErrorContext {
}
