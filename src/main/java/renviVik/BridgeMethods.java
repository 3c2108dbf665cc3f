package renviVik;

import java.lang.reflect.Method;

public class BridgeMethods {

    // The method a compiler-generated bridge method calls, or the method itself if it is no bridge.
    public static Method findBridgedMethod(Method bridgeMethod) {
        if (!bridgeMethod.isBridge()) {
            return bridgeMethod;
        }
        Class<?>[] bridgeTypes = bridgeMethod.getParameterTypes();
        for (Class<?> clazz = bridgeMethod.getDeclaringClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Method candidate : clazz.getDeclaredMethods()) {
                if (candidate.isBridge() || !candidate.getName().equals(bridgeMethod.getName())
                        || candidate.getParameterCount() != bridgeTypes.length
                        || !bridgeMethod.getReturnType().isAssignableFrom(candidate.getReturnType())) {
                    continue;
                }
                Class<?>[] candidateTypes = candidate.getParameterTypes();
                boolean matches = true;
                for (int i = 0; i < bridgeTypes.length; i++) {
                    if (!bridgeTypes[i].isAssignableFrom(candidateTypes[i])) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    return candidate;
                }
            }
        }
        return bridgeMethod;
    }
}
