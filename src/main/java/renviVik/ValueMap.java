package renviVik;

public class ValueMap
extends EntryMap
implements ValueHolder2 {
    private Object value;

    public void setValue(Object object) {
        this.value = object;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /**
     * Stored under the entry's own key, replacing any entry already there.
     */
    public void putEntry(ValueEntry valueEntry) {
        super.put(valueEntry.getKey(), valueEntry);
    }

    public ValueEntry getEntry(String string) {
        return (ValueEntry)super.get(string);
    }

    @Override
    public void put(String string, Object object) {
        // Every value is wrapped, so get and remove can unwrap it.
        super.put(string, new ValueEntry(string, object));
    }

    @Override
    public Object get(String string) {
        ValueEntry valueEntry = (ValueEntry)super.get(string);
        // A missing key and a stored null both return null.
        return valueEntry != null ? valueEntry.getValue() : null;
    }

    @Override
    public Object remove(String string) {
        ValueEntry valueEntry = (ValueEntry)super.remove(string);
        return valueEntry != null ? valueEntry.getValue() : null;
    }
}
