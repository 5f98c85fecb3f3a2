/*
 * Carries the root limit both in the message, for example "More than 5 roots", and as a field that
 * callers can read.
 */
package qualatra.solver;

import qualatra.error.CalcException;

/**
 * The root search found more roots than it may report.
 */
public class TooManyRootsException extends CalcException {
    private final int maxRoots;

    public TooManyRootsException(int maxRoots) {
        super("More than " + maxRoots + " roots");
        this.maxRoots = maxRoots;
    }

    public int getMaxRoots() {
        return maxRoots;
    }
}
