package renviVik;

public class IntegrityCheckedClass {
}
