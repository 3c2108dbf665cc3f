package renviVik;

public class ListenerChecksum {
}
