/*
 * Contract for ad settings: one string value and one boolean flag.
 */
package qualatra.adsconfig;

public interface AdsConfig {

    public String getString();
    public boolean getFlag();
}
