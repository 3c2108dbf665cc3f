package renviVik;

import java.util.HashMap;
import java.util.Map;

/**
 * The expressions DataManager reads, by event name, and the aliases through which ElementModule
 * hands event values to them and reads them back.
 */
public interface Registry {

    Map<String, Expression> entries = new HashMap<>();

    Map<String, String> aliases = new HashMap<>();
}
