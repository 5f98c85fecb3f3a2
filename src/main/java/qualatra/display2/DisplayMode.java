package qualatra.display2;

/**
 * A state of the Display
 */
public enum DisplayMode {
    /**
     * Constants compare by identity. DisplayInfo holds one of them, or null until it is set.
     */
    NORMAL,
    EVAL_RESULT,
    SOLVE_RESULT
}
