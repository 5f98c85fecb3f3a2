package qualatra.attrs2;

/**
 * Holds a single attribute id. NONE is the index of that id in ATTRIBUTES, not the id itself.
 */
public final class AttrIds {
    /** Index of the attribute in {@link #ATTRIBUTES}. */
    public static final int NONE = 0;

    /** The attribute ids. */
    public static final int[] ATTRIBUTES = new int[] {
            0x010100C4
    };
}
