/*
 * Public page contract that keypads, menus and screens program against. It re-exports every
 * PageCallbacks method and adds adapter wiring, Bundle and SharedPreferences persistence, and
 * expression listeners. It also adds request handling and a long set of key actions that insert
 * tokens, press variables or move the cursor. Most key actions return boolean, while commands that
 * only change state return void. Except for the nine default methods at the end, which each return
 * false, every method must be implemented.
 */
package qualatra.keyboard3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.cache4.ExpressionList;
import qualatra.preferences.DisplayConfig;
import qualatra.evaluation.CalcTask;
import qualatra.buttons.ButtonMode;
import qualatra.result.Result;
import qualatra.meta7.ActionHandler;
import qualatra.menu5.AbstractMenuBuilder;
import qualatra.token2.Token;
import qualatra.display2.DisplayMode;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.functions4.ParameterizedFunction;
import qualatra.task4.Task;
import qualatra.task4.TaskResult;
import qualatra.util4.ViewAction;
import qualatra.history3.HistoryEntry;
import qualatra.history3.HistoryStore;

import java.util.List;

public interface PageContract extends PageCallbacks {
    @Override
    boolean isLoading();

    @Override
    boolean isEmpty();

    @Override
    boolean isReady();

    @Override
    boolean isActive();

    @Override
    boolean canUndo();

    @Override
    boolean isViewInteractive(View view);

    @Override
    boolean canDelete();

    @Override
    boolean isEditModeEnabled();

    @Override
    boolean canGoBack();

    /**
     * Takes the screen callbacks, the same type getAdapter returns.
     */
    void attachAdapter(ScreenBase.ScreenCallbacks adapter);

    @Override
    boolean handleBackPress();

    @Override
    boolean canScroll();

    @Override
    boolean isViewVisible(View view);

    @Override
    boolean isDirty();

    @Override
    boolean isSelected();

    @Override
    boolean isResumed();

    @Override
    boolean isViewEnabled(View view);

    @Override
    boolean isAttached();

    @Override
    boolean isVisibleToUser();

    @Override
    void refreshAll();

    @Override
    boolean isExpanded();

    /**
     * Receives both the menu builder and the view to bind; the boolean result is its only answer
     * to the caller.
     */
    boolean bindItemView(AbstractMenuBuilder menu, View v);

    @Override
    boolean isAnimating();

    @Override
    boolean isDisposed();

    @Override
    void clearAll();

    /**
     * The signature enforces no order between start and end, so an implementer must decide what a
     * reversed or negative range means.
     */
    void updateRange(int start, int end);

    @Override
    boolean isViewSelected(View view);

    @Override
    void resetAll();

    /**
     * Annotations on a method are not inherited by an overriding declaration, so ActionHandler is
     * written again here. Without it, reflection on PageContract's own method would not see the
     * annotation.
     */
    @Override
    @ActionHandler
    boolean onViewAction(View view, ViewAction<Boolean, PageContract> action);

    @Override
    boolean isMinimized();

    @Override
    boolean isVisibleNow();

    Result getDataSource();

    @Override
    boolean canShowAlert();

    @Override
    boolean isLocked();

    @Override
    void scrollToTop();

    @Override
    boolean hasPermission();

    @Override
    void deleteSelected();

    /**
     * resetCache, resetState, clearState, reset and resetAll are separate abstract methods with no
     * shared default, so each one needs its own implementation.
     */
    void resetCache();

    @Override
    boolean isSearching();

    @Override
    boolean isAccepted();

    @Override
    boolean isRunning();

    void hideView();

    @Override
    boolean isReadOnly();

    @Override
    boolean isMarked();

    @Override
    boolean isSortable();

    ButtonMode getConnection();

    @Override
    void undoDelete();

    @Override
    boolean isViewHighlighted(View view);

    @Override
    boolean isPending();

    boolean isIndexValid(int index);

    @Override
    boolean isFlipped();

    @Override
    void editItem();

    @Override
    boolean isDetached();

    @Override
    boolean isBound();

    @Override
    boolean insertMinFunction();

    @Override
    boolean isVisible();

    @Override
    void duplicateItem();

    @Override
    boolean isAlreadyVisible();

    @Override
    void reload();

    @Override
    boolean isIndexSelected(int index);

    @Override
    boolean isDetachedFromWindow();

    @Override
    void cancel();

    @Override
    boolean isViewFocusable(View view);

    @Override
    boolean isAttachedToWindow();

    @Override
    void undoLastEdit();

    void registerObserver(DisplayMode observer);

    @Override
    boolean hasUnsavedChanges();

    @Override
    boolean isEndOfList();

    @Override
    boolean isListening();

    /**
     * restoreState, saveState and storeState all take a Bundle. Whichever pair an implementer uses
     * to write and read state back must agree on the keys it puts there.
     */
    void restoreState(Bundle state);

    @Override
    boolean isTimerRunning();

    /**
     * Setter paired with getListener; getExpression also returns an ExpressionList but is a
     * separate method with its own implementation.
     */
    void setListener(ExpressionList listener);

    @Override
    boolean canRetry();

    @Override
    void zoomIn();

    @Override
    boolean isDiffable();

    @Override
    boolean validateInput();

    @Override
    boolean hasMoreData();

    @Override
    boolean needsRefresh();

    @Override
    boolean isViewChecked(View view);

    /**
     * Varargs, so a call with no tokens passes an empty array; removeItem covers the single-token
     * case as a separate method.
     */
    boolean removeItems(Token... items);

    boolean removeItem(Token item);

    @Override
    boolean isStarted();

    @Override
    boolean isPaused();

    @Override
    boolean isAlive();

    @Override
    boolean canEdit();

    @Override
    boolean isInMultiSelectMode();

    @Override
    boolean containsItems();

    @Override
    boolean isViewOpaque(View view);

    @Override
    boolean hasContent();

    @Override
    boolean isChangingConfig();

    boolean isSubmitting();

    @Override
    boolean isInvalid();

    @Override
    boolean isAttachedAny();

    ScreenBase.ScreenCallbacks getAdapter();

    @Override
    boolean isExpandedToolbar();

    @Override
    boolean isToolbarSticky();

    @Override
    boolean isActiveNow();

    @Override
    boolean isContentHidden();

    @Override
    boolean isHidden();

    @Override
    void resetZoom();

    @Override
    boolean isViewClickable(View view);

    void stopSearch();

    @Override
    boolean hasItems();

    @Override
    void markPosition();

    @Override
    boolean isEnabled();

    @Override
    boolean isValid();

    @Override
    boolean insertFloorFunction();

    @Override
    boolean isMultiSelect();

    @Override
    boolean isBusy();

    @Override
    boolean isListEmpty();

    @Override
    boolean shouldAutoHide();

    @Override
    boolean isDragging();

    @Override
    void gotoMarkedPosition();

    @Override
    boolean isViewHidden(View view);

    @Override
    boolean canSwipe();

    @Override
    boolean isFullscreen();

    @Override
    boolean isSwipeRefreshing();

    @Override
    boolean isPlaying();

    @Override
    boolean isRefreshing();

    @Override
    boolean applyActions(CalcTask.ChartData... values);

    @Override
    boolean hasAttachments();

    /**
     * Edits made through a SharedPreferences.Editor persist only once apply() or commit() is
     * called on it, and this signature leaves open which side does that. saveToPreferences has the
     * identical parameter and is implemented separately.
     */
    void savePreferences(SharedPreferences.Editor editor);

    @Override
    boolean isTimerActive();

    @Override
    boolean canRedo();

    @Override
    boolean isActivePage();

    void flush();

    @Override
    boolean canShare();

    @Override
    boolean isCollapsed();

    @Override
    boolean isReversed();

    @Override
    boolean isCompact();

    @Override
    boolean isStackable();

    @Override
    void clearCategoryFilter();

    @Override
    boolean isAnimatingTransition();

    @Override
    boolean isEmptyList();

    @Override
    boolean isMuted();

    @Override
    boolean isOverlapping();

    @Override
    boolean isViewSelectable(View view);

    @Override
    boolean hasPrevious();

    @Override
    boolean isCancelable();

    @Override
    boolean isDisabled();

    @Override
    boolean hasNext();

    @Override
    boolean isUpdatable();

    @Override
    boolean isFirst();

    @Override
    boolean isLast();

    void refreshAdapter();

    @Override
    boolean isClosed();

    @Override
    boolean isChecked();

    @Override
    void showViewOnTop(View targetView);

    ExpressionList getListener();

    @Override
    boolean isSaved();

    @Override
    boolean isFocusable();

    @Override
    void backupData();

    /**
     * handleRequestWithArgs and askPermissions take the same ParameterizedFunction plus a
     * List<String>, while this method takes the function alone.
     */
    boolean handleRequest(ParameterizedFunction request);

    @Override
    boolean isShown();

    @Override
    boolean isDismissed();

    @Override
    boolean canLoadMore();

    void setCallback(DisplayConfig callback);

    @Override
    boolean isOpen();

    @Override
    boolean isIdle();

    void resetState();

    @Override
    boolean canEditContent();

    @Override
    void restoreData();

    @Override
    boolean requiresConfirmation();

    /**
     * Has the same parameters as the SharedPreferences.OnSharedPreferenceChangeListener callback
     * but a different name. Implementing PageContract therefore does not by itself make a page
     * such a listener.
     */
    void onPreferenceChanged(SharedPreferences preferences, String key);

    @Override
    boolean isClickable();

    @Override
    boolean isExitEnabled();

    @Override
    boolean isStarred();

    /**
     * Typed as Task<TaskResult>, so callers reach a TaskResult without a cast.
     */
    Task<TaskResult> getTask();

    @Override
    boolean isViewLongClickable(View view);

    @Override
    boolean isSwiping();

    @Override
    boolean isCancelled();

    boolean handleRequestWithArgs(ParameterizedFunction request, List<String> args);

    @Override
    boolean isSearchVisible();

    @Override
    boolean isHighlightable();

    @Override
    void generateReport();

    @Override
    boolean isDataValid();

    @Override
    boolean isStatic();

    @Override
    boolean isLocalized();

    void saveState(Bundle state);

    @Override
    boolean canDrag();

    @Override
    void toggleEditMode();

    @Override
    boolean isSelectedAll();

    @Override
    boolean isNested();

    @Override
    void disableEditMode();

    @Override
    boolean isFiltered();

    // Implemented by BasicListener and called on pages by the keypads and menus.
    boolean askPermissions(ParameterizedFunction b, List<String> fill);
    void clearState();
    ExpressionList getExpression();
    boolean hideOptions();
    boolean insertCloseParenthesis();
    boolean insertColon();
    boolean insertCombination();
    boolean insertDecimalPoint();
    boolean insertDerivative();
    boolean insertDivide();
    boolean insertImaginaryUnit();
    boolean insertIntegral();
    boolean insertLimit();
    boolean insertLogBase();
    boolean insertMultiply();
    boolean insertNegative();
    boolean insertPi();
    boolean insertPlus();
    boolean insertProduct();
    boolean insertZero();
    boolean isDone();
    /**
     * A separate method from the inherited isEmpty, because two no-argument methods cannot share a
     * name. The same holds for hideOptions2, isReversed2 and the other suffixed names; each is a
     * distinct method an implementer must supply.
     */
    boolean isEmpty2();
    boolean isFocused();
    boolean isFrozen();
    boolean isLinked();
    boolean isRejected();
    boolean isResizable();
    boolean isScrolling();
    boolean isSearchable();
    boolean isSnapping();
    boolean isTransient();
    boolean isWaiting();
    void moveCursorRight();
    void saveToPreferences(SharedPreferences.Editor editor);
    /**
     * Returns boolean, while showOptionsMenu below returns void, so only this menu call hands a
     * result back to the caller.
     */
    boolean showFunctionMenu(View v);
    void showOptionsMenu(View v);
    void startLoading();
    void updateIndicators();
    void unbindAll();
    // Implemented by BasicListener under these names; the keypads call them.
    HistoryStore<HistoryEntry> getResults();
    boolean clearMemory();
    boolean insertAbsolute();
    /**
     * Varargs: zero tokens arrive as an empty array, and several tokens arrive together in one
     * array in argument order.
     */
    boolean insertAtCursor(Token... tokens);
    boolean insertDigitNine();
    boolean insertDigitOne();
    /**
     * The count has no range in the signature, so the implementation decides what zero or a
     * negative count does.
     */
    boolean insertEquationSystem(int count);
    boolean insertListBrackets();
    boolean insertListClose();
    boolean insertMatrixBlock();
    boolean insertMaxFunction();
    boolean insertNegativeOnePower();
    boolean insertPreviousAnswer();
    boolean insertRectToPolar();
    boolean insertSubtract();
    boolean insertSumFunction();
    boolean isAborted();
    boolean isDeleting();
    boolean isDeprecated2();
    boolean isExpired();
    boolean isGrouped();
    boolean isHandled();
    boolean isLinkedTo();
    boolean isNumeric2();
    boolean isPrimary();
    boolean isRemovable();
    boolean isRestoring();
    boolean isReversed2();
    boolean isScrollable();
    boolean isSubscribed();
    boolean isToggled();
    boolean isTracking();
    boolean isViewPressed(View v);
    boolean moveCursorToEnd();
    boolean moveLeft();
    boolean pressMemoryVariable();
    boolean pressVariableA();
    boolean pressVariableB();
    boolean pressVariableC();
    boolean pressVariableE();
    boolean pressVariableF();
    boolean pressVariableG();
    boolean pressVariableG2();
    boolean pressVariableR();
    boolean pressVariableS();
    boolean pressVariableV();
    boolean pressVariableW();
    boolean pressVariableX();
    boolean pressVariableY();
    boolean pressVariableZ();
    boolean showDerivativeMenu(View v);
    boolean showNextHistory();
    boolean showStatOnlyMessage(View v);
    boolean showToolsMenu(View v);
    boolean showVectorOnlyMessage(View v);
    boolean toggleDecimalOutput(View v);
    boolean toggleRecall();
    void clearCache();
    void clearLastResult();
    void clearSelection();
    void hideKeyboard();
    void hideOptions2();
    void insertCeilFunction();
    void insertExponent();
    void insertGamma();
    void insertGoldenRatio();
    void insertLcmFunction();
    void insertRandomInt();
    void insertRoundFunction();
    void insertScientificNotation();
    void negate();
    void refreshView();
    void reset();
    void showConversionPicker();
    void showError();
    void stopLoading();
    void storeState(Bundle state);
    void toggleAlphaLock();
    void toggleSign();
    void handleTrailingBlock();
    /**
     * Takes the variable by name, unlike the fixed pressVariableA to pressVariableZ methods; the
     * signature sets no rule for null or unknown names.
     */
    boolean pressVariable(String name);
    // Implemented by ComputeFragment.
    boolean onApproximateClicked();
    boolean onRepeatingDecimalClicked();
    /**
     * The only one of these ComputeFragment actions that receives the clicked view.
     */
    boolean onToggleFormatClicked(View view);
    boolean onMemoryPlusClicked();
    boolean onMemoryMinusClicked();
    boolean onCalcClicked();
    // Key actions some pages override; a page without them leaves the key unhandled.
    default boolean isConnectedAny() { return false; }
    default boolean isHovering() { return false; }
    /**
     * The default ignores i and reports false for every index until a page overrides it.
     */
    default boolean isButtonEnabled(int i) { return false; }
    default boolean isDraggable() { return false; }
    default boolean isDismissable() { return false; }
    default boolean onSearchPressed() { return false; }
    default boolean isSticky() { return false; }
    default boolean isEligible() { return false; }
    default boolean isEditable() { return false; }
}
