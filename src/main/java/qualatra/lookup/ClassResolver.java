/*
 * Only a Class value is returned. A resource id or any other object under the key gives null, just
 * as a missing key does.
 */
package qualatra.lookup;

/**
 * Resolves a key to the class (such as an activity) registered for it in ResourceKeyLookup, or
 * null when none or no class is registered.
 */
public class ClassResolver {

    public Class<?> resolve(String key) {
        Object value = ResourceKeyLookup.find(key);
        return value instanceof Class ? (Class<?>) value : null;
    }
}
