package qualatra.meta7;

/**
 * Marks the page method that runs the action bound to a key or menu item.
 */
public @interface ActionHandler {
}
