/*
 * Callback that receives a target object, a reflected Method and arguments.
 */
package renviVik;

import java.lang.reflect.Method;

public interface InvokeHandler {

	Object invoke(Object obj, Method m, Object[] args) throws Throwable;

}
