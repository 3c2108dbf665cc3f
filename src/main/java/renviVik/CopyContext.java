package renviVik;

public interface CopyContext
{
    Object copy(final Object value, final TypeInfo from, final TypeInfo to);
}
