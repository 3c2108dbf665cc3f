package renviVik;

public class TypeRegistry
{
    // A source type and the target type a strategy copies it to.
    public static final class TypeEntry
    {
        private final Class<?> sourceType;
        private final Class<?> targetType;
        
        public TypeEntry(final Class<?> sourceType, final Class<?> targetType) {
            this.sourceType = sourceType;
            this.targetType = targetType;
        }
        
        @Override
        public boolean equals(final Object other) {
            if (!(other instanceof TypeEntry)) {
                return false;
            }
            final TypeEntry entry = (TypeEntry)other;
            return this.sourceType == entry.sourceType && this.targetType == entry.targetType;
        }
        
        @Override
        public int hashCode() {
            return this.sourceType.hashCode() * 31 + this.targetType.hashCode();
        }
    }
}
