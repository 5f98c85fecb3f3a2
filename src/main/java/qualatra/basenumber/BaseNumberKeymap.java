package qualatra.basenumber;

import qualatra.keymap2.CalculatorButtons;

/**
 * Hardware key bindings for the base-N keyboard: the full calculator set registered by
 * CalculatorButtons.
 */
public class BaseNumberKeymap extends CalculatorButtons {
}
