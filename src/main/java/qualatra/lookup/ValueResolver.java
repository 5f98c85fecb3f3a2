/*
 * Instance wrapper over ResourceKeyLookup.find; it returns whatever object was registered, of any
 * type.
 */
package qualatra.lookup;

/**
 * Resolves a key to the value registered for it in ResourceKeyLookup, or null.
 */
public class ValueResolver {

    public Object resolve(String key) {
        return ResourceKeyLookup.find(key);
    }
}
