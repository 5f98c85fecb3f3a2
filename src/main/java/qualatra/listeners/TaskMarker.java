/*
 * Empty marker interface that declares no methods or constants.
 */
package qualatra.listeners;

public interface TaskMarker {
}
