package renviVik;

public class TextColor {
}
