/*
 * Lets objects report an integer priority that PriorityComparator orders by.
 */
package renviVik;

public interface Prioritized
{
    public static final int MIN_PRIORITY = Integer.MIN_VALUE;
    public static final int MAX_PRIORITY = Integer.MAX_VALUE;

    int getPriority();
}
