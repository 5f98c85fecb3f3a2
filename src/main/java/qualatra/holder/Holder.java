/*
 * Generic class with one type parameter, D, and no fields or methods.
 */
package qualatra.holder;

public class Holder<D> {
}
