package qualatra.expression4;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Names of the calculus functions (derivatives, integrals, sums, products, limits), whose numeric
 * arguments are evaluated with the default limit rather than the display precision.
 */
public final class CalculusProvider {

    private static final Set<String> NAMES = new HashSet<>(Arrays.asList(
            "d", "nd", "derivative", "integrate", "nintegrate", "sum", "nsum", "product",
            "nproduct", "limit"));

    private CalculusProvider() {
    }

    /** Case-insensitive. */
    public static boolean isCalculus(String functionName) {
        return functionName != null && NAMES.contains(functionName.toLowerCase(Locale.US));
    }
}
