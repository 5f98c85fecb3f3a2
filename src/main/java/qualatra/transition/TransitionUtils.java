/*
 * Final class with no members, so it holds no state and no behavior.
 */
package qualatra.transition;

public final class TransitionUtils {
}
