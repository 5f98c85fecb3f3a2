/*
 * Three positions for the fraction key, each tied to a string resource id that getResId returns.
 */
package qualatra.ti84;

import scientific.calculator.app.R;

public enum FractionKeyPosition {
    SHIFT_X(R.string.pref_value_ti84_fraction_key_position_shift_x),
    ALPHA_3(R.string.pref_value_ti84_fraction_key_position_alpha_3),
    ALPHA_X(R.string.pref_value_ti84_fraction_key_position_alpha_x);

    private final int resId;

    FractionKeyPosition(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
