package qualatra.engine;

import java.util.concurrent.Callable;

/**
 * Checks whether budget has been exceeded.
 */
public class TimeBudget {

    public static boolean enabled;

    // Execution limit
    public static long budgetMillis = Long.MAX_VALUE;
    /**
     * Set when the class loads, so the budget counts from then unless reset.
     */
    public static long startMillis = System.currentTimeMillis();

    // Consulted once the limit is exceeded; returning true suppresses the exception
    public static Callable<Boolean> interruptCheck = null;

    /**
     * Throw an exception if execution limit has been exceeded.
     *
     * @param hint a clue for this exception.
     */
    public static void checkBudget(String hint) {
        if (!enabled) {
            return;
        }
        // Long.MAX_VALUE means no limit.
        if (budgetMillis == Long.MAX_VALUE) {
            return;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        // Equal to the budget still passes: with a budget of 1000 ms, 1000 elapsed returns and
        // 1001 throws.
        if (elapsed - budgetMillis <= 0) {
            return;
        }
        // Read once into a local so that a concurrent reset to null cannot cause a
        // NullPointerException between the test and the call.
        Callable<Boolean> check = interruptCheck;
        if (check != null) {
            // If the check itself throws, the exception is not suppressed.
            try {
                if (check.call()) {
                    return;
                }
            } catch (Exception ex) {
                // fall through to the exception below
            }
        }
        String prefix = hint != null ? hint + ", " : "";
        throw new EngineException(prefix + "elapsed time >= " + budgetMillis + " ms");
    }

}
