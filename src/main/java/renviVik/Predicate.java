package renviVik;

public interface Predicate {

	boolean accepts(Object object);
}
