/*
 * Extends MethodInvocation so that names registered through block make invoke throw
 * BlockedNameException instead of delegating. Any other name goes to the superclass invoke
 * unchanged.
 */
package renviVik;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

class FilteredInvocation extends MethodInvocation {
    /**
     * Starts with capacity 1; blocking the same name twice keeps a single entry.
     */
    private final Set<String> blockedNames = new HashSet<>(1);

    FilteredInvocation(final Object target, final Method method, final Object[] arguments, final InvocationContext context) {
        super(target, method, arguments, context);
    }

    public void block(final String name) {
        this.blockedNames.add(name);
    }

    @Override
    public Object invoke(final String name) {
        if (this.blockedNames.contains(name)) {
            throw new BlockedNameException(name);
        } else {
            return super.invoke(name);
        }
    }
}
