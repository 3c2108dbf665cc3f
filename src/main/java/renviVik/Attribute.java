package renviVik;

public interface Attribute {
}
