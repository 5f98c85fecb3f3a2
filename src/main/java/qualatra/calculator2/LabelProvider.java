/*
 * Supplies button labels by view id, plus placeholder labels built from the current calculator
 * settings.
 */
package qualatra.calculator2;

import qualatra.ast.ExprBuilder;
import qualatra.block.BlockType;
import qualatra.cache4.ExpressionList;
import qualatra.expr.ExprFactory;
import qualatra.preferences.CalculatorSettings;
import qualatra.token2.BlockTokens;

public interface LabelProvider {

    /**
     * The only abstract method, so an implementation can be a lambda mapping a button id to its
     * ButtonLabel.
     */
    ButtonLabel buttonLabelAt(int btnId);

    default ExpressionList getPrimaryLabel() {

        // Settings are read on every call, so a change of label style applies to the next label
        // requested; BLOCK style yields a black square token, any other style a blank variable.
        CalculatorSettings currentSetting = CalculatorSettings.getInstance();
        return ExpressionList.fromObject(currentSetting.getButtonLabelStyle() == BlockType.BLOCK ? BlockTokens.blackSquareToken() : ExprFactory.blankVariableN());
    }

    default ExpressionList getSecondaryLabel() {
        CalculatorSettings currentSetting = CalculatorSettings.getInstance();
        return ExpressionList.fromObject(currentSetting.getButtonLabelStyle() == BlockType.BLOCK ? BlockTokens.blackSquareToken() : ExprFactory.blankVariableI());
    }

    default ExpressionList getDefaultLabel() {
        return ExpressionList.fromObject(BlockTokens.blackSquareToken());
    }

    default ExpressionList getAlphaLabel() {
        CalculatorSettings currentSetting = CalculatorSettings.getInstance();
        return ExpressionList.fromObject(currentSetting.getButtonLabelStyle() == BlockType.BLOCK ? BlockTokens.blackSquareToken() : ExprFactory.blankVariableV());
    }

    default ExpressionList combineLabel(ExpressionList exp) {
        return ExprBuilder.combine(null, exp);
    }

    /**
     * Ignores the label style and returns a blank variable even when BLOCK is selected.
     */
    default ExpressionList getShiftLabel() {
        return ExpressionList.fromObject(ExprFactory.blankVariableI());
    }
}
