package qualatra.control;

/**
 * Process-wide pause flag. MathEvaluator sets it while an interrupted calculation winds down
 * after a timeout and clears it before the next calculation starts.
 */
public final class PauseControl {
    private static volatile boolean paused;

    private PauseControl() {
    }

    public static void setPaused(boolean value) {
        paused = value;
    }
}
