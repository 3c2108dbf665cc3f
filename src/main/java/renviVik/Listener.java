package renviVik;

public interface Listener {
}
