/*
 * Declares an empty class with no state or behaviour; it can be instantiated or extended but adds
 * nothing.
 */
package qualatra.placeholder;

public class Placeholder {
}
