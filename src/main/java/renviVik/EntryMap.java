package renviVik;

import java.util.HashMap;
import java.util.Map;

public class EntryMap {
    private final Map<String, Object> entries = new HashMap<>();

    public void put(String key, Object value) {
        this.entries.put(key, value);
    }

    public Object get(String key) {
        return this.entries.get(key);
    }

    public Object remove(String key) {
        return this.entries.remove(key);
    }
}
