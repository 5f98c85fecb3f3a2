/*
 * Modes a command can be bound to; MultiButtonView falls back to NORMAL.
 */
package qualatra.buttons;

public enum ButtonMode {
    NORMAL,
    ALPHA,
    SHIFT,
    STORE
}
