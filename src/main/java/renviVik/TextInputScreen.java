package renviVik;

public class TextInputScreen {
}
