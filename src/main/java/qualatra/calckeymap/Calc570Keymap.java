package qualatra.calckeymap;

import qualatra.keymap2.CalculatorButtons;

/**
 * Hardware key bindings for the 570 keyboard: the full calculator set registered by
 * CalculatorButtons.
 */
public class Calc570Keymap extends CalculatorButtons {
}
