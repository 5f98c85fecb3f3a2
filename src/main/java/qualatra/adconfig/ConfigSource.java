/*
 * Declares read-only getters for ad settings; nothing here says where the values come from.
 */
package qualatra.adconfig;

/**
 * Remote settings of the ad network: the primary value, which features are on, the group name
 * and three limits.
 */
public interface ConfigSource {
    String getPrimaryValue();

    boolean isFeatureEnabled();

    boolean isSecondaryEnabled();

    String getGroupName();

    int getLimitW();

    int getLimitX();

    int getLimitY();
}
