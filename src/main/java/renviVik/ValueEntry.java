package renviVik;

public class ValueEntry {
    private final String key;
    private final Object value;

    public ValueEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }
}
