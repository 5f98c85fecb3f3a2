/*
 * Holds one process-wide static switch, off by default, in a class that cannot be instantiated
 * from outside.
 */
package qualatra.bignum;

/**
 * Settings of the big-number arithmetic, pushed by ArithmeticSettings.configure().
 */
public final class BignumSettings {
    /** Whether large multiplications may run on several threads. */
    public static boolean parallelEnabled = false;

    private BignumSettings() {
    }
}
