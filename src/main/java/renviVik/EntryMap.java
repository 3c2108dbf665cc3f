package renviVik;

import java.util.HashMap;
import java.util.Map;

public class EntryMap {
    private final Map<String, Object> entries = new HashMap<>();

    public void put(String string, Object object) {
        this.entries.put(string, object);
    }

    public Object get(String string) {
        return this.entries.get(string);
    }

    public Object remove(String string) {
        return this.entries.remove(string);
    }
}
