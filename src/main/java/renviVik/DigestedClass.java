package renviVik;

public class DigestedClass {
}
