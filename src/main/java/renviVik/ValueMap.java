/*
 * Stores every value wrapped in a ValueEntry under its key, while the plain put, get and remove
 * calls take and return unwrapped values. A separate object, unrelated to the entries, is kept for
 * getValue.
 */
package renviVik;

public class ValueMap
extends EntryMap
implements ValueHolder2 {
    private Object value;

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * The entry is stored under the key it carries, so an existing entry with that key is
     * replaced.
     */
    public void putEntry(ValueEntry valueEntry) {
        super.put(valueEntry.getKey(), valueEntry);
    }

    public ValueEntry getEntry(String key) {
        return (ValueEntry)super.get(key);
    }

    @Override
    public void put(String key, Object value) {
        super.put(key, new ValueEntry(key, value));
    }

    @Override
    public Object get(String key) {
        ValueEntry valueEntry = (ValueEntry)super.get(key);
        // A missing key and a stored null value both come back as null; use getEntry to tell them
        // apart.
        return valueEntry != null ? valueEntry.getValue() : null;
    }

    @Override
    public Object remove(String key) {
        ValueEntry valueEntry = (ValueEntry)super.remove(key);
        return valueEntry != null ? valueEntry.getValue() : null;
    }
}
