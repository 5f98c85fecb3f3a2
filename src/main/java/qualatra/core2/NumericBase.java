/*
 * Provides one static slot for a shared instance of this abstract base.
 */
package qualatra.core2;

public abstract class NumericBase {
   public static NumericBase instance;
}
