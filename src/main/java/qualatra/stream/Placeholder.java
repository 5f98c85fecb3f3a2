/*
 * Declares a public class with no members.
 */
package qualatra.stream;

public class Placeholder {
}
