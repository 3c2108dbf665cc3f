package renviVik;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractCachingAttributeSource implements AttributeSource {

    // Marker cached for methods without attributes
    private static final Collection<Attribute> emptyAttributes = Collections.emptyList();
    protected final Log logger = LogFactory.getLog(getClass());
    private final Map<Object, Collection<Attribute>> attributeCache = new ConcurrentHashMap<>(1024);

    @Override
    public Collection<Attribute> getAttributes(Method method, Class<?> targetClass) {

        if (method.getDeclaringClass() == Object.class) {
            return null;
        }
        Object cacheKey = getCacheKey(method, targetClass);
        Collection<Attribute> cached = this.attributeCache.get(cacheKey);
        if (cached != null) {
            return (cached != emptyAttributes ? cached : null);
        } else {
            Collection<Attribute> attributes = computeAttributes(method, targetClass);
            if (attributes != null) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Adding cacheable method '" + method.getName()
                            + "' with attribute: " + attributes);
                }
                this.attributeCache.put(cacheKey, attributes);
            } else {
                this.attributeCache.put(cacheKey, emptyAttributes);
            }
            return attributes;
        }
    }

    protected Object getCacheKey(Method method, Class<?> targetClass) {
        return new CacheKey(method, targetClass);
    }

    private Collection<Attribute> computeAttributes(Method method, Class<?> targetClass) {

        if (allowPublicMethodsOnly() && !Modifier.isPublic(method.getModifiers())) {
            return null;
        }
        Method specificMethod = ReflectionSupport.getMostSpecificMethod(method, targetClass);
        specificMethod = BridgeMethods.findBridgedMethod(specificMethod);

        Collection<Attribute> attributes = findMethodAttributes(specificMethod);
        if (attributes != null) {
            return attributes;
        }
        attributes = findClassAttributes(specificMethod.getDeclaringClass());
        if (attributes != null && ReflectionSupport.isClassAttributeApplicable(method)) {
            return attributes;
        }
        if (specificMethod != method) {
            attributes = findMethodAttributes(method);
            if (attributes != null) {
                return attributes;
            }
            attributes = findClassAttributes(method.getDeclaringClass());
            if (attributes != null && ReflectionSupport.isClassAttributeApplicable(method)) {
                return attributes;
            }
        }
        return null;
    }

    protected abstract Collection<Attribute> findMethodAttributes(Method method);

    protected abstract Collection<Attribute> findClassAttributes(Class<?> clazz);

    protected boolean allowPublicMethodsOnly() {
        return false;
    }
}
