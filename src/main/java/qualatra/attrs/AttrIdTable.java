/*
 * Gathers generated styleable arrays from the app's R and from androidx.preference into constants.
 * Custom views and preferences pass these arrays to attribute lookup and read the values by
 * position. Only references are held, and nothing is built at run time.
 */
package qualatra.attrs;

import scientific.calculator.app.R;

/**
 * The attribute lists the custom views read from their XML attributes, each in the index order
 * its view reads them.
 */
public final class AttrIdTable {

    /** GridViewGroup: rows, columns. */
    public static final int[] attrIdsOctonaryR = R.styleable.GridViewGroup;
    /** MatrixTableView. */
    public static final int[] attrIdsOctonaryT = R.styleable.MatrixTableView;
    /** The expression display views. */
    public static final int[] attrIdsOctonaryU = R.styleable.ExpressionView;
    /**
     * SYMBOL_BUTTON and BUTTON_ATTRS are the same array, so an index read through one matches the
     * other.
     */
    public static final int[] SYMBOL_BUTTON = R.styleable.SymbolButton;
    /** The button attributes the image buttons share with the symbol buttons. */
    public static final int[] BUTTON_ATTRS = R.styleable.SymbolButton;
    /**
     * Image buttons read their own attribute set from this array, separate from the symbol button
     * set.
     */
    public static final int[] IMAGE_BUTTON_ATTRS = R.styleable.TintedImageButton;

    /** SegmentPreference's entries and values: app:entries at 2 falling back to android:entries at 0. */
    public static final int[] attrIdsSeptenaryB = androidx.preference.R.styleable.MultiSelectListPreference;
    /**
     * These are the ListPreference attributes, taken from the androidx.preference library rather
     * than the app's R.
     */
    public static final int[] attrIdsSenaryJ = androidx.preference.R.styleable.ListPreference;

    private AttrIdTable() {
    }
}
