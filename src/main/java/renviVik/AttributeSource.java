package renviVik;

import java.lang.reflect.Method;
import java.util.Collection;

public interface AttributeSource {

    Collection<Attribute> getAttributes(Method method, Class<?> targetClass);
}
