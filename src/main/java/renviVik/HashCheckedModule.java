package renviVik;

public class HashCheckedModule {
}
