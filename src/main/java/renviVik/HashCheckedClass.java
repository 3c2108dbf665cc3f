package renviVik;

public class HashCheckedClass {
}
