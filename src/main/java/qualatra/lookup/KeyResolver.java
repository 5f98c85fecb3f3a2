/*
 * Instance wrapper over ResourceKeyLookup.resolve; a missing or non-Integer value gives
 * defaultRes.
 */
package qualatra.lookup;

/**
 * Resolves a resource key to the resource id registered for it in ResourceKeyLookup.
 */
public class KeyResolver {

    public int resolve(String key, int defaultRes) {
        return ResourceKeyLookup.resolve(key, defaultRes);
    }
}
