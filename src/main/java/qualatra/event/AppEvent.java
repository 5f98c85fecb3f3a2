package qualatra.event;

/**
 * An event the app sends to its keyboard pages; pages that do not react to it ignore it.
 */
public class AppEvent {
}
