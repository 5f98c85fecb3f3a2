/*
 * Mutable static fields, so every reader shares one value and an assignment applies everywhere
 * from the next read.
 */
package qualatra.numeric;

/**
 * Number settings pushed by ArithmeticSettings.configure().
 */
public final class NumericConfig {
    /** Digits per group when long numbers are split. */
    public static int digitGroup = 17;
    /** Whether results are checked after they are computed. */
    public static boolean checkEnabled = false;

    private NumericConfig() {
    }
}
