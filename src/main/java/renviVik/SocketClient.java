package renviVik;

public class SocketClient {
}
