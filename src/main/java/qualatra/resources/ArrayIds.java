package qualatra.resources;

import scientific.calculator.app.R;

/**
 * String arrays of the element colour key.
 */
public final class ArrayIds {
    /** Block names, keys and labels of the block colour key. */
    public static final int blocks = R.array.ui3_element_blocks;
    /** Labels of the categories 0 to 9. */
    public static final int digitLabels = R.array.ui3_element_categories;
    /** Element symbols in atomic number order. */
    public static final int names = R.array.ui3_element_symbols;

    private ArrayIds() {
    }
}
