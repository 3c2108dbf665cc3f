package renviVik;

public interface ValueStyler {

   String style(Object value);
}
