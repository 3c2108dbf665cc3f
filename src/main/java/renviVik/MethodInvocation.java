package renviVik;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A call of a method on a target with its arguments. invoke(name) calls the target's public method of that name
 * taking the same parameter types, with the same arguments.
 */
class MethodInvocation {
    private final Object target;
    private final Method method;
    private final Object[] arguments;
    private final InvocationContext context;

    MethodInvocation(final Object target, final Method method, final Object[] arguments, final InvocationContext context) {
        this.target = target;
        this.method = method;
        this.arguments = arguments;
        this.context = context;
    }

    public Object invoke(final String name) {
        try {
            return this.target.getClass().getMethod(name, this.method.getParameterTypes()).invoke(this.target, this.arguments);
        } catch (InvocationTargetException ex) {
            final Throwable cause = ex.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
