package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Integer preferences kept in memory while the app runs; its callers hand it no Context. An unset
 * key reads 0.
 */
public final class AdPreferences {
    /**
     * Values live only as long as the process; nothing is written to storage.
     */
    private static final Map<String, Integer> VALUES = new HashMap<>();

    private AdPreferences() {
    }

    public static int get(String key) {
        Integer value = VALUES.get(key);
        return value == null ? 0 : value;
    }

    public static void set(String key, int value) {
        VALUES.put(key, value);
    }
}
