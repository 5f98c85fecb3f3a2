/*
 * Config that can be read by String or ByteString key, fetched, and watched by listeners or a
 * completion consumer. RemoteConfigStore implements it.
 */
package qualatra.remoteconfig;

import qualatra.encoding.ByteString;

import java.util.function.BiConsumer;

public interface ObservableConfig {
    /**
     * Converts the ByteString key with get() and delegates to the String overload, so both lookups
     * share the same source.
     */
    default boolean getBooleanByKey(ByteString key) {
        return this.getBoolean(key.get());
    }

    default String getStringByKey(ByteString key) {
        return this.getString(key.get());
    }

    boolean getBoolean(String key);

    String getString(String key);

    void registerUpdateListener(BiConsumer<ObservableConfig, Boolean> consumer);

    void addListener(ConfigListener listener);

    void removeListener(ConfigListener listener);

    void fetch(BiConsumer<ObservableConfig, Boolean> consumer);
}
