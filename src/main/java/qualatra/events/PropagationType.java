/*
 * Lists propagation types, each with a single-bit mask (or 0 for VOID).
 */
package qualatra.events;

public enum PropagationType implements Maskable {
    VOID(0),
    CUSTOM_PROPAGATION(1),
    FULL_PROPAGATION(2);

    public final int mask;

    PropagationType(int mask) {
        this.mask = mask;
    }

    public static PropagationType[] allEvents() {
        return new PropagationType[]{
                VOID, CUSTOM_PROPAGATION, FULL_PROPAGATION
        };
    }

    /**
     * Tests bit value 2. For example, mask 3 holds FULL_PROPAGATION and mask 1 does not.
     */
    public static boolean hasFullPropagation(int mask) {
        return (mask & FULL_PROPAGATION.mask) != 0;
    }

    @Override
    public int getMask() {
        return mask;
    }
}
