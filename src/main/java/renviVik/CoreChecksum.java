package renviVik;

public class CoreChecksum {
}
