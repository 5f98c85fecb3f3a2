/*
 * Empty abstract base class that IntMath extends; it declares no members.
 */
package qualatra.primitives;

public abstract class MathBase {
}
