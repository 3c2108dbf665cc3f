package renviVik;

public class SpringChecksumTarget {
}
