/*
 * Source of config values that also supplies the full map used as defaults.
 */
package qualatra.remoteconfig;

import java.util.Map;

public interface ConfigStore {
    boolean getBoolean(String key);

    String getString(String key);

    Map<String, Object> getAll();
}
