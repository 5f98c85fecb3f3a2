/*
 * Keeps settings in an in-memory HashMap and serves typed reads that take a caller-supplied
 * default. Each put stores a boxed value under its key. Each get returns the default when the key
 * is missing or holds a value of another type, so a type mismatch never throws. Values last only
 * as long as the object.
 */
package qualatra.preferences;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class MapSettingsStore implements SettingsStore {
    public InterruptedIOException ioError;
    /**
     * Protected, so subclasses such as DefaultCalculatorSettings can store extra objects under
     * their own keys; the typed getters see those entries too.
     */
    protected final Map<String, Object> values = new HashMap<>();

    private Writer writer;
    @Override
    public void putBoolean2(String key, boolean value) {
        values.put(key, value);
    }
    @Override
    public void putInt2(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putLong2(String key, long value) {
        values.put(key, value);
    }

    protected FileNotFoundException fileError;

    @Override
    public String getString(String key, String defaultValue) {
        if (values.containsKey(key)) {
            Object v = values.get(key);
            if (v instanceof String) {
                return (String) v;
            }
        }
        return defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        if (values.containsKey(key)) {
            Object v = values.get(key);
            if (v instanceof Number) {
                // Accepts any Number, so a value saved with putInt2(k, 5) reads back as 5L, while
                // a stored Boolean or String gives the default.
                return ((Number) v).longValue();
            }
        }
        return defaultValue;
    }

    public Long getLongObject() {
        return null;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (values.containsKey(key)) {
            Object v = values.get(key);
            if (v instanceof Boolean) {
                return (boolean) v;
            }
        }
        return defaultValue;
    }

    public Number getNumber() {
        return null;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        if (values.containsKey(key)) {
            Object v = values.get(key);
            if (v instanceof Number) {
                // intValue narrows a long, so a value stored with putLong2(k, 4294967297L) reads
                // back as 1.
                return ((Number) v).intValue();
            }
        }
        return defaultValue;
    }

    /**
     * Empties the map, so every later get returns its default until something is put again.
     */
    public void clearValues() {
        values.clear();
    }
}
