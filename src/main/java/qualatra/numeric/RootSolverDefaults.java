/*
 * A mutable static, so one assignment changes the tolerance for all readers.
 */
package qualatra.numeric;

/**
 * Defaults of the numeric root search.
 */
public final class RootSolverDefaults {
    /** Two roots closer than this count as one. */
    public static double tolerance = 1.0E-10;

    private RootSolverDefaults() {
    }
}
