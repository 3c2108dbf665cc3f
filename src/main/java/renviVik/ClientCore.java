package renviVik;

public class ClientCore {
}
