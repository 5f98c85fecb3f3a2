/*
 * Volatile switch, on by default; disable() clears it for every thread.
 */
package qualatra.engine;

public class PreemptionFlag {
    public static volatile boolean enabled = true;
    public static boolean isEnabled() {
        return enabled;
    }
    public static void disable() {
        enabled = false;
    }
}
