/*
 * A functional interface for a callback that takes no arguments and returns nothing.
 */
package qualatra.util2;

@FunctionalInterface
public interface Action {
    void call();
}
