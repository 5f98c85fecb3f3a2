/*
 * Offers one flag that stays false unless an implementation overrides it.
 */
package qualatra.formatting;

public interface FlagSettings {


    default boolean isEnabled2() {
        return false;
    }
}
