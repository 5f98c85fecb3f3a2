package qualatra.ids;

/**
 * Attribute resource ids and the indices of each entry in that array.
 */
public final class AttrIds {
    public static final int KIND_NONE = 0;
    public static final int KIND_SINGLE = 1;
    public static final int KIND_PAIR = 2;

    /**
     * Three ids. Reordering them changes which id sits at each index.
     */
    public static final int[] ATTR_IDS = {
            2130968661,
            2130969563,
            2130969700
    };
}
