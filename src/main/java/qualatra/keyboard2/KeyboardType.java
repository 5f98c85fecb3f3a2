/*
 * Lists the keypads, each with a layout resource name, a title string resource, a short key name
 * and an extended flag. KeyboardLayoutManager matches a stored preference against each constant's
 * title in declaration order, so if two titles resolve to the same text, the constant declared
 * first wins.
 */
package qualatra.keyboard2;

import scientific.calculator.app.R;

public enum KeyboardType {
    /**
     * SIMPLE's title is R.string.yes, so a stored value equal to that text selects SIMPLE.
     */
    SIMPLE("weavugkfguidoeovgrtbzolxbcif_emkygzcejipjvrlvwxxtqphc", R.string.yes, "simple", false),
    BASE_NUMBER("base_n_calculator", R.string.mode_base_n_title, "base_n", false),
    /**
     * Only CALC_570, CALC_580 and CALC_880 pass true for the extended flag.
     */
    CALC_570("fragment_keyboard_fx570_natural", R.string.pref_keyboard_natural_textbook_display, "calc570", true),
    CALC_580("fragment_keyboard_fx580_classwiz", R.string.pref_keyboard_classwiz, "calc580", true),
    CALC_880("wb_d_voaidrptuhajwpra_slvkakm_mbqdpmvbnanmkjfmfgahlik", R.string.pref_keyboard_fx880btg, "calc880", true),
    CALC_30("ydrofblqjmrmitaqwgarhndmdhfxya_pgmqqmuziqclbvrollkl_m", R.string.pref_keyboard_ti30, "t30", false),
    CALC_34("irzmkimmhsbcjafwxluan_xrjkxodfkwdibrxppzildelbpkwljrp", R.string.pref_keyboard_ti34, "t34", false),
    CALC_36_SCI("sscyfhlosqqflbkzavguqtfufqjhst_jveoxdjyobvfwlpjwemscc", R.string.pref_keyboard_ti36, "t36", false),
    CALC_84_GRAPH("zsancltqhtsehuxufcoyflcgqvevkeyfsw_p_sxnjxjmsoqlizuhx", R.string.pref_keyboard_ti84, "calc84", false);

    private final String keyName;

    private final String layoutName;

    private final int titleRes;
    private final boolean extended;

    KeyboardType(String layoutName, int titleRes, String keyName, boolean isExtended) {
        this.layoutName = layoutName;
        this.titleRes = titleRes;
        this.keyName = keyName;
        this.extended = isExtended;
    }

    public String getKeyName() {
        return this.keyName;
    }

    public int getTitleRes() {
        return this.titleRes;
    }

    /**
     * True for every constant but SIMPLE, BASE_NUMBER included.
     */
    public boolean isNotSimple() {
        return this != SIMPLE;
    }

    public String getLayoutName() {
        return this.layoutName;
    }

    public boolean isExtended() {
        return this.extended;
    }
}
