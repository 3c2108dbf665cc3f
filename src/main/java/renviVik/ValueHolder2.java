/*
 * Declares a single getValue accessor, which ValueMap implements.
 */
package renviVik;

public interface ValueHolder2 {
    public Object getValue();
}
