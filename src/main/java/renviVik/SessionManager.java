package renviVik;

public class SessionManager {
}
