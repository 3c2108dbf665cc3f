/*
 * Pair of callbacks run around each change made through Value.setValue.
 */
package renviVik;

public interface ValueListener {
    void beforeValueSet(Value value, Object oldValue, Object newValue);

    void afterValueSet(Value value, Object oldValue, Object newValue);
}
