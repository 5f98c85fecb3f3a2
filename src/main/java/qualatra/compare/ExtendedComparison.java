/*
 * Adds no members; it only inherits the null-safe static comparison.
 */
package qualatra.compare;

public class ExtendedComparison extends NullSafeComparison {
}
