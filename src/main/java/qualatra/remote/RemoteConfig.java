package qualatra.remote;

import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;

/**
 * Typed reads of the app's remote settings (held by {@link RemoteConfigHolder}). A missing
 * string reads as "", a missing or malformed number as 0.
 */
public class RemoteConfig {
    private static RemoteConfig instance;
    private final ObservableConfig config;

    private RemoteConfig(ObservableConfig config) {
        this.config = config;
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(RemoteConfigHolder.getInstance());
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return config.getBoolean(key);
    }

    public String getString(String key) {
        String value = config.getString(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
