package qualatra.event;

/**
 * Handles an event.
 */
public class EventHandler {
}
