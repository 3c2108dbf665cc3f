package renviVik;

public class UpdateEvent {
}
