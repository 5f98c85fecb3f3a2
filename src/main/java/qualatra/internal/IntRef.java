/*
 * A lambda cannot reassign a local variable, so code that needs a shared counter changes element
 * instead.
 */
package qualatra.internal;

/**
 * A mutable int that lambdas can share.
 */
public final class IntRef {
    public int element;
}
