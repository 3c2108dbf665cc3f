package renviVik;

import java.lang.reflect.Method;

public class CacheKey {

    private final Method method;
    private final Class<?> targetClass;

    public CacheKey(Method method, Class<?> targetClass) {
        this.method = method;
        this.targetClass = targetClass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey otherKey = (CacheKey) other;
        return this.method.equals(otherKey.method) && this.targetClass == otherKey.targetClass;
    }

    @Override
    public int hashCode() {
        return this.method.hashCode() * 31 + (this.targetClass != null ? this.targetClass.hashCode() : 0);
    }
}
