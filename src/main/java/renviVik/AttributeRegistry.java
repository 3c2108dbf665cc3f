package renviVik;

public interface AttributeRegistry {
}
