/*
 * Immutable pair of a name string and a value string, fixed at construction and exposed through
 * getters.
 */
package renviVik;

public class NamedValue {

    private final String name;

    private final String value;

    public NamedValue(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
