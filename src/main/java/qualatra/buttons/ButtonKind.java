/*
 * Seven lower-case constants naming kinds of buttons, in ordinal order from shift to clear.
 */
package qualatra.buttons;

public enum ButtonKind {
    shift, alpha, secondary, main, operator, direction, clear
}
