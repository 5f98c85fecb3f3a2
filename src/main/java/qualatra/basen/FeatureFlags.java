/*
 * Keypad page contract for base-N input: a set of boolean state queries, several redeclared from
 * PageContract, plus one handler per key. isSelectedPoint and isEqualRange are the only queries
 * that take arguments, a bit mode and a pair of number bases. Each key handler from onAndKey to
 * onHexDigitF returns a boolean, and onMenuKey returns nothing.
 */
package qualatra.basen;

import qualatra.keyboard3.PageContract;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;

public interface FeatureFlags extends PageContract {
    @Override  // qualatra.keyboard3.PageContract
    boolean canScroll();

    @Override  // qualatra.keyboard3.PageContract
    boolean canShowAlert();

    boolean isAlive();

    boolean isClickable();

    boolean isDirty();

    boolean isEmpty2();

    boolean isEnabled();

    boolean isGrouped();

    boolean isHandled();

    @Override  // qualatra.keyboard3.PageContract
    boolean isLinked();

    boolean isLoadable();

    boolean isPending();

    @Override  // qualatra.keyboard3.PageContract
    boolean isReadOnly();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSelected();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSelectedAll();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSnapping();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSubscribed();

    boolean isTracking();

    @Override  // qualatra.keyboard3.PageContract
    boolean isExpanded();

    boolean isAnimating();

    boolean isSelectedPoint(NumberMath.BitMode bitMode);

    /**
     * The two bases are separate parameters, so implementations decide whether argument order
     * matters.
     */
    boolean isEqualRange(NumberBase numberBase, NumberBase numberBase2);

    // Implemented by BaseNKeypadFragment under these names; KeypadButtonBinder calls them.
    boolean onAndKey();
    boolean onAnswerKey();
    boolean onBackspaceKey();
    boolean onClearKey();
    boolean onCopyKey();
    boolean onPasteKey();
    boolean onRotateLeftKey();
    boolean onRotateRightKey();
    boolean onOr();
    boolean onNor();
    boolean onXor();
    boolean onXnor();
    boolean onNand();
    boolean onNot();
    boolean onShiftLeft();
    boolean onShiftRight();
    boolean onHexadecimal();
    boolean onOctal();
    boolean onDecimal();
    boolean onBinary();
    boolean onMod();
    boolean onNegate();
    boolean onLeftParenthesis();
    boolean onRightParenthesis();
    boolean onHexDigitA();
    boolean onHexDigitB();
    boolean onHexDigitC();
    boolean onHexDigitD();
    boolean onHexDigitE();
    boolean onUnsignedShiftRight();
    boolean onHexDigitF();
    /**
     * Unlike every other key handler it returns void, so a caller learns nothing about whether the
     * menu key was handled.
     */
    void onMenuKey();
}
