package qualatra.extras;

/**
 * A result holder whose value or failure is set through {@link #addItem} or {@link #addFailure}.
 *
 * @param <V> Type of the value held.
 */
public final class RequestExtras<V> extends AbstractRequestExtras<V> {

    /**
     * Get a new instance of this class.
     *
     * @param <V> Type of the value held.
     * @return A new instance of this class.
     */
    public static <V> RequestExtras<V> create() {
        // Each call returns a distinct instance, so holders are never shared between callers.
        return new RequestExtras<>();
    }

    /**
     * Delegates to the base class and returns whatever it reports.
     */
    @Override
    public boolean addItem(V item) {
        return super.addItem(item);
    }

    /**
     * Delegates to the base class and returns whatever it reports.
     */
    @Override
    public boolean addFailure(Throwable failure) {
        return super.addFailure(failure);
    }

}
