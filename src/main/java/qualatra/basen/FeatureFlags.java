package qualatra.basen;

import qualatra.keyboard3.PageContract;
import qualatra.numbers.NumberBase;
import qualatra.numbers.NumberMath;

public interface FeatureFlags extends PageContract {
    @Override  // qualatra.keyboard3.PageContract
    boolean canScroll();

    @Override  // qualatra.keyboard3.PageContract
    boolean canShowAlert();

    /**
     * This and every other unmarked query has to be supplied by implementers. PageContract
     * provides no body for them.
     */
    boolean isAlive();

    // qualatra.keyboard3.PageContract
    boolean isAllowed();

    boolean isBlocked();

    boolean isBookmarked();

    boolean isBusyIndicator();

    boolean isClickable();

    // qualatra.keyboard3.PageContract
    boolean isCompactView();

    // qualatra.keyboard3.PageContract
    boolean isDegreeMode();

    // qualatra.keyboard3.PageContract
    boolean isDeprecated();

    boolean isDirty();

    boolean isEmpty2();

    boolean isEnabled();

    boolean isExportable();

    boolean isFilterable();

    boolean isFlagged();

    boolean isGrouped();

    boolean isHandled();

    boolean isHistoryOpen();

    // qualatra.keyboard3.PageContract
    boolean isInitialized();

    @Override  // qualatra.keyboard3.PageContract
    boolean isLinked();

    boolean isLoadable();

    // qualatra.keyboard3.PageContract
    boolean isMovable();

    boolean isOverlayShown();

    // qualatra.keyboard3.PageContract
    boolean isPanelCollapsed();

    boolean isPending();

    // qualatra.keyboard3.PageContract
    boolean isPinned();

    @Override  // qualatra.keyboard3.PageContract
    boolean isReadOnly();

    // qualatra.keyboard3.PageContract
    boolean isRecalculating();

    boolean isSecondaryEnabled();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSelected();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSelectedAll();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSnapping();

    boolean isSnapEnabled();

    @Override  // qualatra.keyboard3.PageContract
    boolean isSubscribed();

    // qualatra.keyboard3.PageContract
    boolean isTrailing();

    boolean isTracking();

    // qualatra.keyboard3.PageContract
    boolean isVerticalLayout();

    boolean isWrapping();

    // qualatra.keyboard3.PageContract
    boolean isCursorVisible();

    @Override  // qualatra.keyboard3.PageContract
    boolean isExpanded();

    // qualatra.keyboard3.PageContract
    boolean isScientificMode();

    boolean isAnimating();

    // qualatra.keyboard3.PageContract
    boolean isRepeating();

    // qualatra.keyboard3.PageContract
    boolean isShowingDetails();

    /**
     * Answers for the given bit mode. Implementations decide what a true result means for each
     * mode.
     */
    boolean isSelectedPoint(NumberMath.BitMode bitMode);

    /**
     * Takes two bases. Nothing in the signature says the result must stay the same when the
     * arguments are swapped.
     */
    boolean isEqualRange(NumberBase numberBase, NumberBase numberBase2);

    /**
     * Declared outside PageContract, so callers that only see PageContract cannot reach it.
     */
    boolean isHighlighted();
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
    boolean onHexDigitD();
    boolean onHexDigitF();
    void onMenuKey();
}
