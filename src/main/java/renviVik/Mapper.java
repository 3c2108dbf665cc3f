package renviVik;

public interface Mapper {

	Object map(Object object);
}
