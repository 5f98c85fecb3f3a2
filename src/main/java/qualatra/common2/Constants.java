/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package qualatra.common2;

public final class Constants {
}
