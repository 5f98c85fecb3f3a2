package qualatra.base;

/**
 * Root of the listener interfaces.
 */
public interface BaseListener {
}
