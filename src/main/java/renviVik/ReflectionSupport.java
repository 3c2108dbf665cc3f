package renviVik;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectionSupport {

    // The declaration of the method in the target class or the nearest superclass that overrides it.
    public static Method getMostSpecificMethod(Method method, Class<?> targetClass) {
        if (targetClass == null || Modifier.isPrivate(method.getModifiers())) {
            return method;
        }
        for (Class<?> clazz = targetClass; clazz != null && clazz != method.getDeclaringClass(); clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException ex) {
                // not declared here, look in the superclass
            }
        }
        return method;
    }

    // Class attributes apply to methods written in the source, not to ones the compiler adds (bridges stand for their method).
    public static boolean isClassAttributeApplicable(Method method) {
        return method.isBridge() || !method.isSynthetic();
    }
}
