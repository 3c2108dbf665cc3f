package renviVik;

public class CommandChecksum {
}
