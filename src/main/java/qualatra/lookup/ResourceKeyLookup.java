/*
 * Static registry backed by one map. register stores or replaces the value under a key, and find
 * and get both return that value unchanged. resolve, direction and getResource return it only when
 * it is an Integer. ClassResolver, ValueResolver and KeyResolver are instance wrappers over these
 * calls.
 */
package qualatra.lookup;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Application-wide registry of named values: drawable or string resource ids and activity
 * classes that a build variant provides. Keys that were not registered resolve to the given
 * default resource.
 */
public final class ResourceKeyLookup {
    /**
     * ConcurrentHashMap lets any thread register and look up, but it rejects null keys and values
     * with NullPointerException.
     */
    private static final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    /** Set by the application at start-up. */
    public static Object keyResolver;
    public static Object valueResolver;
    public static Object classResolver;

    private ResourceKeyLookup() {
    }

    public static void register(String key, Object value) {
        values.put(key, value);
    }

    /** The registered value, or null. */
    public static Object find(String key) {
        return values.get(key);
    }

    public static Object get(String key) {
        return values.get(key);
    }

    /** The resource id registered for the key, or defaultRes. */
    public static int resolve(String key, int defaultRes) {
        Object value = values.get(key);
        // A Class or string stored under the key falls back to defaultRes, just as a missing key
        // does.
        return value instanceof Integer ? (Integer) value : defaultRes;
    }

    public static int direction(String key, int defaultRes) {
        return resolve(key, defaultRes);
    }

    public static int getResource(String key, int defaultRes) {
        return resolve(key, defaultRes);
    }
}
