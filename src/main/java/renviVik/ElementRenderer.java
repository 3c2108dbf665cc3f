package renviVik;

public class ElementRenderer {
}
