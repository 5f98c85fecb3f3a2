/*
 * Declares the page-level queries and commands a calculator page answers. They are yes/no state
 * checks, checks about a given View, and void actions such as clearing, reloading, zooming and
 * undo. There are no default methods, so an implementer must supply every one. PageContract
 * extends this interface and re-declares each method, and that is how code outside this package
 * reaches them.
 */
package qualatra.keyboard3;

import android.view.View;

import qualatra.evaluation.CalcTask;
import qualatra.meta7.ActionHandler;
import qualatra.util4.ViewAction;

/**
 * Package-private, so types outside qualatra.keyboard3 can name these methods only through the
 * public PageContract that extends it.
 */
interface PageCallbacks {
    boolean isLoading();

    boolean isEmpty();

    boolean isReady();

    boolean isActive();

    boolean canUndo();

    /**
     * The View-taking checks answer about the view passed in rather than about the page, and the
     * signature sets no rule for a null view.
     */
    boolean isViewInteractive(View view);

    boolean canDelete();

    boolean isEditModeEnabled();

    boolean canGoBack();

    boolean handleBackPress();

    boolean canScroll();

    boolean isViewVisible(View view);

    boolean isDirty();

    boolean isSelected();

    boolean isResumed();

    boolean isViewEnabled(View view);

    boolean isAttached();

    boolean isVisibleToUser();

    void refreshAll();

    boolean isExpanded();

    boolean isAnimating();

    boolean isDisposed();

    void clearAll();

    boolean isViewSelected(View view);

    void resetAll();

    /**
     * The action is typed ViewAction<Boolean, PageContract>, so it is built against the public
     * sub-interface and yields a Boolean. PageContract repeats the ActionHandler annotation on its
     * override.
     */
    @ActionHandler
    boolean onViewAction(View view, ViewAction<Boolean, PageContract> action);

    boolean isMinimized();

    boolean isVisibleNow();

    boolean canShowAlert();

    boolean isLocked();

    void scrollToTop();

    boolean hasPermission();

    void deleteSelected();

    boolean isSearching();

    boolean isAccepted();

    boolean isRunning();

    boolean isReadOnly();

    boolean isMarked();

    boolean isSortable();

    void undoDelete();

    boolean isViewHighlighted(View view);

    boolean isPending();

    boolean isFlipped();

    void editItem();

    boolean isDetached();

    boolean isBound();

    /**
     * Unlike the void commands, the insert methods return boolean, so the caller gets a result
     * back from each key press.
     */
    boolean insertMinFunction();

    boolean isVisible();

    void duplicateItem();

    boolean isAlreadyVisible();

    void reload();

    /**
     * The signature gives no range for index, so the implementer decides what a negative or
     * too-large value yields.
     */
    boolean isIndexSelected(int index);

    boolean isDetachedFromWindow();

    void cancel();

    boolean isViewFocusable(View view);

    boolean isAttachedToWindow();

    void undoLastEdit();

    boolean hasUnsavedChanges();

    boolean isEndOfList();

    boolean isListening();

    boolean isTimerRunning();

    boolean canRetry();

    void shareContent();

    void zoomIn();

    boolean isDiffable();

    boolean validateInput();

    boolean hasMoreData();

    boolean needsRefresh();

    boolean isViewChecked(View view);

    boolean isStarted();

    boolean isPaused();

    boolean isAlive();

    boolean canEdit();

    boolean isInMultiSelectMode();

    boolean containsItems();

    boolean isViewOpaque(View view);

    boolean hasContent();

    boolean isChangingConfig();

    void zoomOut();

    boolean isInvalid();

    boolean isAttachedAny();

    boolean isExpandedToolbar();

    boolean isToolbarSticky();

    boolean isActiveNow();

    boolean isContentHidden();

    boolean isHidden();

    void resetZoom();

    boolean isViewClickable(View view);

    boolean hasItems();

    void markPosition();

    boolean isEnabled();

    boolean isValid();

    boolean insertFloorFunction();

    boolean isMultiSelect();

    boolean isBusy();

    boolean isListEmpty();

    boolean shouldAutoHide();

    boolean isDragging();

    void gotoMarkedPosition();

    boolean isViewHidden(View view);

    boolean canSwipe();

    boolean isFullscreen();

    boolean isSwipeRefreshing();

    boolean isPlaying();

    boolean isRefreshing();

    /**
     * Varargs, so a call with no ChartData passes an empty array, not null; a null array can still
     * be passed explicitly.
     */
    boolean applyActions(CalcTask.ChartData... values);

    boolean hasAttachments();

    boolean isTimerActive();

    boolean canRedo();

    boolean isActivePage();

    boolean canShare();

    boolean isCollapsed();

    boolean isReversed();

    boolean isCompact();

    boolean isStackable();

    void clearCategoryFilter();

    boolean isAnimatingTransition();

    boolean isEmptyList();

    boolean isMuted();

    boolean isOverlapping();

    boolean isViewSelectable(View view);

    boolean hasPrevious();

    boolean isCancelable();

    boolean isDisabled();

    boolean hasNext();

    boolean isUpdatable();

    boolean isFirst();

    boolean isLast();

    void clearFocus();

    /**
     * Returns boolean for the clicked view, whereas clearFocus and the other plain commands return
     * void.
     */
    boolean onClick(View view);

    boolean isClosed();

    boolean isChecked();

    void showViewOnTop(View targetView);

    boolean isSaved();

    boolean isFocusable();

    void backupData();

    boolean isShown();

    boolean isDismissed();

    boolean canLoadMore();

    boolean isOpen();

    boolean isIdle();

    boolean canEditContent();

    void restoreData();

    boolean requiresConfirmation();

    boolean isClickable();

    boolean isExitEnabled();

    boolean isStarred();

    boolean isViewLongClickable(View view);

    boolean isSwiping();

    boolean isCancelled();

    boolean isSearchVisible();

    boolean isHighlightable();

    void generateReport();

    boolean isDataValid();

    boolean isStatic();

    boolean isLocalized();

    boolean canDrag();

    void toggleEditMode();

    boolean isSelectedAll();

    boolean isNested();

    void disableEditMode();

    boolean isFiltered();
}
