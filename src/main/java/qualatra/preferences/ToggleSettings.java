/*
 * Declares seven boolean toggles and one int level that implementers report;
 * DefaultCalculatorSettings returns false for each toggle and 0 for the level.
 */
package qualatra.preferences;

public interface ToggleSettings {
    boolean isEnabledU();

    boolean isEnabledI0();

    boolean isEnabledW();

    int getLevel();

    boolean isEnabledA();

    boolean isEnabledN();

    boolean isEnabledI();

    boolean isEnabledQ();
}
