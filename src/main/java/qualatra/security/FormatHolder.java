/*
 * Package-private holder for a shared static constraints field, a number format and a preset
 * string.
 */
package qualatra.security;

import java.security.AlgorithmConstraints;
import java.text.NumberFormat;

final class FormatHolder {
    static AlgorithmConstraints algorithmConstraints;

    transient NumberFormat numberFormat;
    private String formatKey = "X19falNITWFUVFhyeFRh";
    public FormatHolder() {
    }
}
