package renviVik;

public class BaseComponent {
}
