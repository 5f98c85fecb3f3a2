/*
 * Returns a canonical instance of each string by calling String.intern and caching the result in
 * the map itself, which is emptied once it holds 180 entries.
 */
package qualatra.K8;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Simple canonicalizer for strings; the cache is cleared once it
 * reaches its maximum size.
 */
public final class StringInterner extends ConcurrentHashMap<String, String>
{
    private static final int MAX_ENTRIES = 180;

    public final static StringInterner INSTANCE = new StringInterner();

    public final Object lock = new Object();

    public StringInterner() {
        super(MAX_ENTRIES, 0.8f, 4);
    }

    public String intern(String input)
    {
        String result = get(input);
        if (result != null) {
            return result;
        }

        if (size() >= MAX_ENTRIES) {
            // double-locking best here...
            synchronized (lock) {
                // Size is checked again under the lock so that only one of several racing threads
                // clears the cache.
                if (size() >= MAX_ENTRIES) {
                    clear();
                }
            }
        }
        result = input.intern();
        put(result, result);

        return result;
    }
}
