package qualatra.internal;

/**
 * Marks the synthetic constructors that fill in default arguments; never instantiated.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
