package renviVik;

public class JumpTamperCheck {
}
