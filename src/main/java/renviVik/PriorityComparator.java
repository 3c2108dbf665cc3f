/*
 * Sorts objects by ascending priority. Unranked objects come first, then objects ordered by their
 * Prioritized priority, and any other object takes Integer.MAX_VALUE, so it sorts last. An
 * optional Extractor maps each object to a key, or to an array of keys, and the first Prioritized
 * key gives the rank; otherwise the object's own priority is used. The shared INSTANCE, built in
 * the static initializer, backs the static sort helpers.
 */
package renviVik;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PriorityComparator implements Comparator<Object>
{
    public static final PriorityComparator INSTANCE;

    public PriorityComparator()
    {
    }

    /**
     * Each call builds a new comparator bound to this instance, so subclass overrides of
     * defaultRank and asPrioritized still apply when ranking through the extractor.
     */
    public Comparator<Object> comparatorFor(final Extractor extractor)
    {
        return new Comparator<Object>()
        {
            @Override
            public int compare(final Object a, final Object b)
            {
                return delegateCompare(PriorityComparator.this, a, b, extractor);
            }
        };
    }

    @Override
    public int compare(final Object a, final Object b)
    {
        return this.compareWithExtractor(a, b, null);
    }

    private int compareWithExtractor(final Object a, final Object b, final Extractor extractor)
    {
        // When both objects are Unranked, or neither is, they fall through to an ordinary rank
        // comparison.
        final boolean aunrank = a instanceof Unranked;
        final boolean bunrank = b instanceof Unranked;

        if (aunrank && !bunrank)
        {
            return -1;
        }
        if (bunrank && !aunrank)
        {
            return 1;
        }

        final int ra = this.rankOf(a, extractor);
        final int rb = this.rankOf(b, extractor);

        // Comparing directly instead of returning ra - rb avoids overflow: with ra =
        // Integer.MIN_VALUE and rb = 1, the subtraction wraps to Integer.MAX_VALUE and would
        // report the wrong order.
        if (ra < rb)
        {
            return -1;
        }
        if (ra > rb)
        {
            return 1;
        }

        return 0;
    }

    private int rankOf(final Object o, final Extractor extractor)
    {
        Integer rank = null;

        if (extractor != null)
        {
            final Object subjectKey = extractor.extract(o);

            // Array elements are scanned in order and the first Prioritized element wins. An empty
            // array, or one with no Prioritized element, falls back to the object's own rank.
            if (subjectKey != null && subjectKey.getClass().isArray())
            {
                for (final Object key : ArrayUtil.toObjectArray(subjectKey))
                {
                    rank = asPrioritized(key);

                    if (rank != null)
                    {
                        return (rank != null) ? rank.intValue() : this.defaultRank(o);
                    }
                }
                return (rank != null) ? rank.intValue() : this.defaultRank(o);
            }

            // A null or non-Prioritized key leaves rank null, which selects defaultRank below.
            rank = asPrioritized(subjectKey);
        }

        return (rank != null) ? rank.intValue() : this.defaultRank(o);
    }

    protected int defaultRank(final Object o)
    {
        final Integer prioritized = asPrioritized(o);
        // For example, a plain String ranks Integer.MAX_VALUE, so it ties with a Prioritized
        // object whose priority is MAX_PRIORITY.
        return (prioritized != null) ? prioritized.intValue() : Integer.MAX_VALUE;
    }

    protected Integer asPrioritized(final Object what)
    {
        return (what instanceof Prioritized) ? Integer.valueOf(((Prioritized)what).getPriority()) : null;
    }

    public Integer priorityOf(final Object what)
    {
        return null;
    }

    /**
     * Lists of size 0 or 1 are left untouched. Collections.sort is stable, so equal ranks keep
     * their input order.
     */
    public static void sortList(final List<?> list)
    {
        if (list.size() > 1)
        {
            Collections.sort(list, PriorityComparator.INSTANCE);
        }
    }

    public static void sortArray(final Object[] array)
    {
        if (array.length > 1)
        {
            Arrays.sort(array, PriorityComparator.INSTANCE);
        }
    }

    /**
     * A null subject, a primitive array or any other type fails both instanceof tests and is
     * silently ignored.
     */
    public static void sortAny(final Object subject)
    {
        if (subject instanceof Object[])
        {
            sortArray((Object[])subject);
        }
        else
        {
            if (!(subject instanceof List))
            {
                return;
            }
            sortList((List)subject);
        }
    }

    /**
     * Static bridge through which the comparators from comparatorFor reach the private
     * extractor-aware comparison.
     */
    static int delegateCompare(final PriorityComparator comparator, final Object a, final Object b, final Extractor extractor)
    {
        return comparator.compareWithExtractor(a, b, extractor);
    }

    static
    {
        INSTANCE = new PriorityComparator();
    }

    /**
     * extract may return null, a single key, or an array of keys; rankOf handles all three.
     */
    public interface Extractor
    {
        Object extract(final Object subject);
    }
}
