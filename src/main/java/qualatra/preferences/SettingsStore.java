/*
 * Typed key/value storage contract: put methods for boolean, int and long, and get methods that
 * take a default. MapSettingsStore backs it with a HashMap.
 */
package qualatra.preferences;

public interface SettingsStore {
    void putBoolean2(String key, boolean value);
    void putInt2(String key, int value);
    long getLong(String key, long defaultVal);
    boolean getBoolean(String key, boolean defaultVal);
    int getInt(String key, int defaultVal);
    void putLong2(String key, long value);
    String getString(String key, String defaultVal);
}
