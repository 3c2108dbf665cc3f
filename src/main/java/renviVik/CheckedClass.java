package renviVik;

public class CheckedClass {
}
