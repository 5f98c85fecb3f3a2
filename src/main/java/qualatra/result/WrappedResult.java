/*
 * Lets a result give back the plain result it wraps.
 */
package qualatra.result;

/**
 * A result that wraps another one, such as a percentage shown for a plain number, and gives the
 * original result back.
 */
public interface WrappedResult extends Result {
    Result getOriginal();
}
