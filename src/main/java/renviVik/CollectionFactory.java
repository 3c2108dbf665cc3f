package renviVik;

import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public class CollectionFactory
{
    // An empty collection of the given type: a concrete class is instantiated, an interface or abstract type gets
    // the first of ArrayList, LinkedHashSet, TreeSet, ArrayDeque that it accepts; EnumSet needs the enum element type.
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Collection<Object> create(final Class<?> collectionType, final Class<?> elementType, final int capacity) {
        if (collectionType == EnumSet.class) {
            return (Collection<Object>)EnumSet.noneOf((Class<? extends Enum>)elementType);
        }
        if (!collectionType.isInterface() && !Modifier.isAbstract(collectionType.getModifiers())) {
            try {
                return (Collection<Object>)collectionType.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("Cannot create collection of type " + collectionType.getName(), ex);
            }
        }
        if (collectionType.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>(capacity);
        }
        if (collectionType.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<Object>(capacity);
        }
        if (collectionType.isAssignableFrom(TreeSet.class)) {
            return new TreeSet<Object>();
        }
        if (collectionType.isAssignableFrom(ArrayDeque.class)) {
            return new ArrayDeque<Object>(capacity);
        }
        throw new IllegalArgumentException("Unsupported collection type " + collectionType.getName());
    }
}
