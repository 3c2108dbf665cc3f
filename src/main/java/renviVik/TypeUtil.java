package renviVik;

public class TypeUtil
{
    // Values of type from fit type to when to's raw type accepts from's; an unknown type on either side fits.
    public static boolean isCompatible(final TypeInfo from, final TypeInfo to, final CopyContext context) {
        if (from == null || to == null) {
            return true;
        }
        return to.getRawType().isAssignableFrom(from.getRawType());
    }
}
