package renviVik;

public class JumpModeAltAnchor {
}
