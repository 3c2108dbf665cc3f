package renviVik;

import java.util.LinkedHashMap;
import java.util.Map;

class BeanBuilder {
    private final Map<String, Object> propertyValues = new LinkedHashMap<>();

    public void addPropertyValue(String name, Object value) {
        this.propertyValues.put(name, value);
    }
}
