package qualatra.intset;

/**
 * How a set made by SetFactory keeps its values.
 */
public enum SetKind {
    /** One bit per value from the offset up. */
    BITSET
}
