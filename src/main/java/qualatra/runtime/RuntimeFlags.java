/*
 * Holds one process-wide static flag; its only constructor is private, so the class is never
 * instantiated.
 */
package qualatra.runtime;

/**
 * Process-wide runtime flags, set by ArithmeticSettings.setEnabled(true).
 */
public final class RuntimeFlags {
    /** Whether the runtime has been switched on; once set it stays set. */
    public static boolean active = false;

    private RuntimeFlags() {
    }
}
