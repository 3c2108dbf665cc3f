package renviVik;

public class StartupHookC {
}
