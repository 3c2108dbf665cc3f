package renviVik;

public class ScreenWrapper {
}
