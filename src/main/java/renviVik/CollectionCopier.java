/*
 * Copies Collection values for a type-driven copier and hands each element to the shared
 * CopyContext. It claims the Collection-to-Collection pair and judges compatibility by element
 * types alone. In copy it returns the original instance whenever it can: null stays null, and an
 * empty collection already of the target type is reused. A collection that fits the target type
 * and has no target element type is also reused. Otherwise it fills a new collection from
 * CollectionFactory, sized to the source, and returns it only if the target type demanded it or
 * some element copy produced a different object.
 */
package renviVik;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

final class CollectionCopier implements CopyStrategy
{
    private final CopyContext delegate;
    
    public CollectionCopier(final CopyContext delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public Set<TypeRegistry.TypeEntry> getTypes() {
        return Collections.singleton(new TypeRegistry.TypeEntry(Collection.class, Collection.class));
    }
    
    @Override
    public boolean isCompatible(final TypeInfo from, final TypeInfo to) {
        // Only the element types are compared, with the shared context, so the container types
        // themselves are not checked here.
        return TypeUtil.isCompatible(from.getElementType(), to.getElementType(), this.delegate);
    }
    
    @Override
    public Object copy(final Object value, final TypeInfo from, final TypeInfo to) {
        if (value == null) {
            return null;
        }
        final Collection<?> originalCollection = (Collection<?>)value;
        // This is true when the value is not an instance of the target raw type, for example a Set
        // given where a List is wanted; then a new collection is returned whatever the elements
        // do.
        boolean copyRequired = !to.getRawType().isInstance(value);
        if (!copyRequired && originalCollection.isEmpty()) {
            return value;
        }
        final TypeInfo elementType = to.getElementType();
        if (elementType == null && !copyRequired) {
            return value;
        }
        final Collection<Object> newCollection = CollectionFactory.create(to.getRawType(), (elementType != null) ? elementType.getRawType() : null, originalCollection.size());
        if (elementType == null) {
            newCollection.addAll(originalCollection);
        }
        else {
            // copy element by element; a new collection is only returned if some element changed
            for (final Object elementValue : originalCollection) {
                // The source type comes from each element through from.getRawType(elementValue),
                // so each element is copied according to its own value.
                final Object clonedElementValue = this.delegate.copy(elementValue, from.getRawType(elementValue), elementType);
                newCollection.add(clonedElementValue);
                // Identity, not equals, decides. If the delegate returns the same instance for
                // every element, the original collection is returned and the new one is discarded.
                if (elementValue != clonedElementValue) {
                    copyRequired = true;
                }
            }
        }
        return copyRequired ? newCollection : value;
    }
}
