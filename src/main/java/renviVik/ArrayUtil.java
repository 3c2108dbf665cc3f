package renviVik;

import java.lang.reflect.Array;

public class ArrayUtil
{
    public static String getIdentityString(final Object object)
    {
        return Integer.toHexString(System.identityHashCode(object));
    }

    // Any array, primitive ones included, as an Object[] (primitives boxed).
    public static Object[] toObjectArray(final Object array)
    {
        if (array instanceof Object[])
        {
            return (Object[])array;
        }
        final int length = Array.getLength(array);
        final Object[] result = new Object[length];
        for (int i = 0; i < length; i++)
        {
            result[i] = Array.get(array, i);
        }
        return result;
    }
}
