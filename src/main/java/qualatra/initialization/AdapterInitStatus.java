package qualatra.initialization;

/**
 * Interface for a class that contains the initialization status of a given adapter.
 */
public interface AdapterInitStatus {

    /**
     * A class containing possible initialization states for an adapter.
     */
    enum Status2 {
        /**
         * Declared first, so its ordinal is 0 and READY's is 1.
         */
        NOT_READY,
        READY,

    }
}
