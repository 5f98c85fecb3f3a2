package qualatra.stat;

/**
 * ASCENDING carries 1 and DESCENDING carries -1 as the direction value.
 */
public enum SortOrder {
    ASCENDING(1),
    /** indicates descending order of the results */
    DESCENDING(-1);

    private final int direction;

    SortOrder(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
