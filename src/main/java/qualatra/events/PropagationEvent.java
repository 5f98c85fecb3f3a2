package qualatra.events;

/**
 * Propagation events, each with a bit mask that can be combined with others.
 */
public enum PropagationEvent implements Maskable {

    /**
     * Masks are single bits except VOID, which adds nothing to a combined mask, and BOUND, which
     * is INCLOW and DECUPP together.
     */
    VOID(0),
    REMOVE(1),
    INCLOW(2),
    DECUPP(4),
    /**
     * Same bits as INCLOW and DECUPP together.
     */
    BOUND(6),
    INSTANTIATE(8);

    /**
     * These run after the enum constants exist, so maskOf can read their masks. Values:
     * REMOVE_MASK 1|6|8 = 15, BOUND_INSTANTIATE 14, INCLOW_INSTANTIATE 10, DECUPP_INSTANTIATE 12.
     */
    public static final int REMOVE_MASK = maskOf(REMOVE, BOUND, INSTANTIATE);
    public static final int BOUND_INSTANTIATE_MASK = maskOf(PropagationEvent.BOUND, PropagationEvent.INSTANTIATE);
    public static final int INCLOW_INSTANTIATE_MASK = maskOf(PropagationEvent.INCLOW, PropagationEvent.INSTANTIATE);
    public static final int DECUPP_INSTANTIATE_MASK = maskOf(PropagationEvent.DECUPP, PropagationEvent.INSTANTIATE);
    /**
     * The bit mask of the event.
     */
    public final int mask;

    PropagationEvent(int i) {
        mask = i;
    }

    /**
     * Returns a new array on each call, so callers may change it.
     */
    public static PropagationEvent[] allEvents() {
        return new PropagationEvent[]{
                VOID, REMOVE, INCLOW, DECUPP, BOUND, INSTANTIATE
        };
    }

    /**
     * @return the combined mask of REMOVE, BOUND and INSTANTIATE
     */
    public static int getRemoveMask() {
        return REMOVE_MASK;
    }

    /**
     * @return the combined mask of BOUND and INSTANTIATE
     */
    public static int getBoundMask() {
        return BOUND_INSTANTIATE_MASK;
    }

    /**
     * Combines the masks of the given events.
     *
     * @param events the events to combine
     * @return the OR of their masks
     */
    @Deprecated public static int maskOf(PropagationEvent... events) {
        int mask = 0;
        for (int i = 0; i < events.length; i++) {
            mask = mask | events[i].mask;
        }
        return mask;
    }

    /**
     * @return the mask of the INSTANTIATE event
     */
    public static int getInstantiateBit() {
        return INSTANTIATE.mask;
    }

    /**
     * @param mask the mask to test
     * @return true if the mask shares a bit with BOUND, false else.
     */
    public static boolean hasBound(int mask) {
        // True if either INCLOW or DECUPP is set; hasBound(2) and hasBound(4) are both true.
        return (mask & BOUND.mask) != 0;
    }

    /**
     * @param mask the mask to test
     * @return true if the mask contains the INSTANTIATE bit, false else.
     */
    public static boolean hasInstantiate(int mask) {
        return (mask & INSTANTIATE.mask) != 0;
    }

    /**
     * @param mask the mask to test
     * @return true if the mask contains the REMOVE bit, false else.
     */
    public static boolean hasRemove(int mask) {
        return (mask & REMOVE.mask) != 0;
    }

    public static int getDecuppMask() {
        return DECUPP_INSTANTIATE_MASK;
    }

    public static int getInclowMask() {
        return INCLOW_INSTANTIATE_MASK;
    }

    @Override
    public int getMask() {
        return mask;
    }
}
