/*
 * A single query that reports whether the implementer is resumed.
 */
package qualatra.lifecycle;

/**
 * Something that knows whether it is currently resumed.
 */
public interface Resumable {
    boolean isActivityResumed();
}
