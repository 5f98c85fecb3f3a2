/*
 * Declares a public final class with no members besides the implicit constructor.
 */
package qualatra.graph;

public final class GraphUtils {
}
