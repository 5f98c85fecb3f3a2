package qualatra.engine;

/**
 * An API for the current active status.
 */
public class PreemptionStatus {
    /**
     * Volatile so that isActive sees writes from other threads without locking.
     */
    public static volatile boolean active = true;
    public static boolean isActive() {
        return active;
    }
}
