package renviVik;

public class NoFovModule {
}
