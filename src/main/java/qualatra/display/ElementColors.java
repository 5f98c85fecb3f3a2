/*
 * Turns an element into a key, either its category digit or its block string depending on the
 * scheme setting read on each getColor call. getCategoryColor maps that key to an ARGB colour.
 * getLabelRes reuses the category digit to index the label resources.
 */
package qualatra.display;

import qualatra.elements.Element2;

import scientific.calculator.app.R;

/**
 * Colours of the elements by category (keys "0".."9") or by block (keys "s-block".."f-block").
 */
public final class ElementColors {
    /**
     * Category of elements 1..118: 0 alkali metal, 1 alkaline earth metal, 2 lanthanide,
     * 3 actinide, 4 transition metal, 5 post-transition metal, 6 metalloid, 7 other nonmetal,
     * 8 halogen, 9 noble gas.
     */
    private static final String CATEGORIES = "7901677789015677890144444444445667890144444444445566890122222222222222244444444455558901333333333333333444444444555589";
    private static final int[] CATEGORY_COLORS = {0xFFFF6666, 0xFFFFDEAD, 0xFFFFBFFF, 0xFFFF99CC,
            0xFFFFC0C0, 0xFFCCCCCC, 0xFFCCCC99, 0xFFA0FFA0, 0xFFFFFF99, 0xFFC0FFFF};
    private static final String BLOCKS = "spdf";
    private static final int[] BLOCK_COLORS = {0xFFFF9999, 0xFFFFFF99, 0xFF99CCFF, 0xFF99FF99};
    private static final int[] CATEGORY_LABELS = {R.string.ui3_category_0, R.string.ui3_category_1,
            R.string.ui3_category_2, R.string.ui3_category_3, R.string.ui3_category_4,
            R.string.ui3_category_5, R.string.ui3_category_6, R.string.ui3_category_7,
            R.string.ui3_category_8, R.string.ui3_category_9};

    private ElementColors() {
    }

    public static int getCategory(int atomicNumber) {
        // Indexes atomicNumber - 1, so element 1 reads the first character. Values below 1 or past
        // the string's end throw StringIndexOutOfBoundsException. The digit minus '0' indexes both
        // arrays.
        return CATEGORIES.charAt(atomicNumber - 1) - '0';
    }

    /**
     * A digit key gives the category colour, a block key ("d-block") the block colour; any other
     * key gives light gray.
     */
    public static int getCategoryColor(String key) {
        if (key.length() == 1 && Character.isDigit(key.charAt(0))) {
            return CATEGORY_COLORS[key.charAt(0) - '0'];
        }
        // Only the first character counts: "d-block" gives index 2 in "spdf". An empty key gives
        // -1 and so the gray fallback.
        int block = key.isEmpty() ? -1 : BLOCKS.indexOf(key.charAt(0));
        return block < 0 ? 0xFFD3D3D3 : BLOCK_COLORS[block];
    }

    public static int getColor(Element2 element) {
        if ("block".equals(ColorSettings.getScheme())) {
            // The block string is passed as it stands, so it must begin with s, p, d or f to get a
            // block colour.
            return getCategoryColor(element.block);
        }
        return getCategoryColor(String.valueOf(getCategory(element.atomicNumber)));
    }

    /**
     * The string resource naming the element's category.
     */
    public static int getLabelRes(int atomicNumber) {
        return CATEGORY_LABELS[getCategory(atomicNumber)];
    }
}
