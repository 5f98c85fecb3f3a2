/*
 * Callback that receives the config object after a successful fetch or activation.
 */
package qualatra.remoteconfig;

public interface ConfigListener {
    void onConfigUpdated(ObservableConfig config);
}
