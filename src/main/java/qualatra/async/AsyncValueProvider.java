package qualatra.async;

/**
 * An interface to provide an asynchronous value.
 */
public interface AsyncValueProvider<T> {

    /**
     * The callback receives a ValueSupplier when the asynchronous value is resolved.
     */
    interface ValueCallback<T> {
        /**
         * Gets a supplier rather than the value itself, so the value is read through get().
         */
        void onValueReady(ValueSupplier<T>  valueSupplier);
    }

    /**
     * Passes a ValueSupplier to the callback when the value is ready.
     *
     * @param callback a callback receiving the ValueSupplier when the value is ready.
     */
    void provide(ValueCallback<T> callback);
}
