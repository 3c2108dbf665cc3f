package renviVik;

public class BhopChecksumTarget {
}
