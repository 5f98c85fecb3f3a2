/*
 * Lists the three urgency levels an event can carry when it is sent.
 */
package qualatra.transport;

/**
 * How urgently an event is to be sent.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
