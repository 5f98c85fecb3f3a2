/*
 * Empty abstract base type that declares no fields or methods.
 */
package qualatra.bits;

public abstract class Var {
}
