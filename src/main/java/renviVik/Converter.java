package renviVik;

public interface Converter<S, T> {

   T convert(S source);
}
