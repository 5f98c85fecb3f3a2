package qualatra.calckeymap;

import qualatra.keymap2.CalculatorButtons;

/**
 * Hardware key bindings for the 580 keyboard: the full calculator set registered by
 * CalculatorButtons.
 */
public class Calc580Keymap extends CalculatorButtons {
}
