package renviVik;

public class BaseEntry {
}
