/*
 * Adds nothing to CalculatorButtonsLevelTwo and therefore carries the same inherited commands.
 */
package qualatra.keymap2;

public class CalculatorButtonsLevelThree extends CalculatorButtonsLevelTwo {
}
