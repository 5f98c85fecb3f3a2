/*
 * Enumerates two constants, SOURCE and TARGET, with no fields or methods.
 */
package qualatra.units5;

public enum Direction {
    SOURCE,
    TARGET
}
