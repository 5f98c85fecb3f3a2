/*
 * Extends the comparison chain by one level without adding any members.
 */
package qualatra.compare;

public class FullComparison extends ExtendedComparison {
}
