package renviVik;

import java.util.Set;

public interface CopyStrategy
{
    Set<TypeRegistry.TypeEntry> getTypes();
    
    boolean isCompatible(final TypeInfo from, final TypeInfo to);
    
    Object copy(final Object value, final TypeInfo from, final TypeInfo to);
}
