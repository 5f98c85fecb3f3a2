/*
 * Runs a page that asks the user for a value for each symbol an iterator yields. loadNext shows
 * the prompt "name=?", prefills the editor and sets the dirty flag. applyActions evaluates the
 * typed input asynchronously, and on success stores it into the current symbol and the global
 * store; moveNext then advances, popping the page once the iterator runs out. filterDuplicates
 * builds such a symbol list from expression lists. Many small overrides delegate to one screen
 * action or show an unsupported-function message.
 */
package qualatra.compute;

import android.view.View;

import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import qualatra.cache4.ExpressionList;
import qualatra.history3.HistoryEntry;
import qualatra.history3.HistoryStore;
import qualatra.types.TokenType;
import qualatra.result.Result;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.token2.StringToken;
import qualatra.token2.Token;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComputeSetValueScreen
        extends ComputeFragment<qualatra.calculator.presenter.ScreenBase.EditorCallbacks, qualatra.calculator.presenter.ScreenBase.ScreenCallbacks> {
    private static final String TAG4 = "ComputeSetValueListener";
    private final AtomicBoolean dirty = new AtomicBoolean(false); // true while a value is being asked for.
    private BaseExpr currentItem = null;
    public String label = "X19fU0hzVnhh";
    private String cookie = "X19fcVFCa0duREJqRG5L";
    /**
     * Must yield at least one item by the time attachAdapter runs, because loadNext calls next()
     * without checking hasNext(); later items are only taken after moveNext checks.
     */
    private final Iterator<BaseExpr> iterator;

    public ComputeSetValueScreen(Iterator<BaseExpr> iterator) {

        this.iterator = iterator;
    }

    private StackTraceElement currentStack() {
        return null;
    }

    @Override
    public boolean isSearchable() {
        screen.moveUp();
        return false;
    }

    @Override
    public boolean showNextHistory() {
        screen.moveDown();
        return false;
    }

    @Override
    public boolean isConnectedAny() {
        screen.clearAll();
        return false;
    }

    @Override
    public boolean onClick(View v) {
        // A pending prompt and its prefilled hint are cleared, and the cursor is re-enabled,
        // before the base class handles the click, so the user types into an empty editor.
        resetIfPending();
        return super.onClick(v);
    }

    @Override
    public void clearSelection() {
        showUnsupportedFunction();
    }

    @Override
    public boolean isSearching() {
        screen.undo();
        return false;
    }

    @Override
    public boolean isViewChecked(View view) {

        showUnsupportedFunction();
        return false;
    }

    public boolean isRegistered() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean isReversed() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean isDeleting() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean isLocked() {
        showUnsupportedFunction();
        return false;
    }

    public boolean isPinned() {
        showUnsupportedFunction();
        return false;
    }

    private void clearValues() {
        expression.clear();
    }

    private void resetIfPending() {
        // if a question is shown, clear it and restore the editor
        if (dirty.get()) {
            resetIfEmpty();
            dirty.set(false);
        }
    }


    /**
     * The hint is the stored substitution for the symbol's current evaluation when one exists,
     * otherwise that evaluation itself. The cursor is disabled and dirty set, so the next click
     * resets the editor.
     */
    private void loadNext() {
        currentItem = iterator.next();
        getView().clearExpression();
        getView().highlightResult(new ExpressionList(new Token[]{new StringToken(currentItem.getVarName() + "=?")}));
        ExpressionList hint = StoreRepository.GLOBAL_STORE.findSubstitution(currentItem.evaluate(StoreRepository.GLOBAL_STORE));
        if (hint == null) hint = currentItem.evaluate(StoreRepository.GLOBAL_STORE);
        getView().setExpression(hint); // See what we already have.
        setLastResult(null);
        getView().setCursorEnable(false);
        dirty.set(true);
    }

    /**
     * Collects plain-symbol tokens from each list, then keeps only the first occurrence of each
     * variable name, preserving order. Example: lists "x = a + b" and "a * c" give [a, b, a, c]
     * after collection and [a, b, c] after filtering. x is not collected, because a leading symbol
     * followed by '=' is sliced off.
     */
    public static ArrayList<BaseExpr> filterDuplicates(Iterator<ExpressionList> iterator) {
        ArrayList<BaseExpr> allUnknowns = new ArrayList<>();

        while (iterator.hasNext()) {
            ExpressionList v = iterator.next();
            // Requires at least three tokens, so something remains after the symbol and '=' are
            // dropped.
            if (v.size() >= 3 && v.get(0) instanceof BaseExpr && ExprFactory.isPlainSymbol((BaseExpr) v.get(0)) && v.get(1).getType() == TokenType.OPERATOR_EQUAL) {
                // Skip the first 2 entries
                v = v.slice(2, v.size());
            }

            for (Token token : v) {
                if (token instanceof BaseExpr) {
                    BaseExpr expr = (BaseExpr) token;
                    if (ExprFactory.isPlainSymbol(expr)) {
                        allUnknowns.add(expr);
                    }
                }
            }
        }
        //  Filter out duplicates
        int i = 0;
        while (i < allUnknowns.size()) {
            BaseExpr firstUnknown = allUnknowns.get(i);
            for (int j = i + 1; j < allUnknowns.size(); j++) {
                if (allUnknowns.get(j).getVarName().equals(firstUnknown.getVarName())) {
                    allUnknowns.remove(j);
                    // Stepping j back re-checks the element that shifted into position j after the
                    // removal; without it, adjacent duplicates would survive.
                    j--;
                }
            }

            i++;
        }
        return allUnknowns;
    }

    private void moveNext() {
        clearValues();
        // When the iterator is exhausted, the page is removed and the page beneath is refreshed;
        // the typed expression has already been cleared either way.
        if (!iterator.hasNext()) {
            presenter.getScreen().popPage().refreshAll();
        } else {
            loadNext();
        }
    }

    @Override
    public boolean isToggled() {

        presenter.getScreen().popPage();
        return false;
    }

    @Override
    public boolean isFocused() {
        presenter.getScreen().popPage();
        return true;
    }

    @Override
    public void attachAdapter(qualatra.calculator.presenter.ScreenBase.ScreenCallbacks screen) {

        super.attachAdapter(screen);
        // Clears the expression held by getThreadError and ends its editing before the first
        // prompt is shown.
        presenter.getThreadError().setExpression(new ExpressionList());
        presenter.getThreadError().onEditingDone();

        loadNext();
        setLastResult(null);
    }

    @Override
    public void resetIfEmpty() {
        screen.highlightResult(new ExpressionList());
        screen.setExpression(new ExpressionList()); // Clear old contents
        screen.onEditingDone();
        screen.setCursorEnable(true);
        setLastResult(null);
    }

    @Override
    public boolean canRetry() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean applyActions(final qualatra.evaluation.CalcTask.ChartData... listeners) {
        qualatra.evaluation.CalcTask.ChartData intercept = new qualatra.evaluation.CalcTask.ChartData() {
            // On error the progress indicator is hidden, but currentItem and dirty are left
            // unchanged, so the same prompt stays up for another attempt.
            @Override
            public void onError( Exception ex) {
                getAdapter().showError(ex);
                getView().hideProgress();
            }

            @Override
            public void onSuccess( Result result) {
                // Now that we have a result, store it for the current variable
                if (currentItem != null) {
                    // The value goes to the current symbol. A substitution from the result's
                    // components to their evaluation against the document manager is added to the
                    // global store, the store loadNext searches for hints.
                    currentItem.assignCopy(result.getComponents());
                    StoreRepository.GLOBAL_STORE.addSubstitution(result.getComponents().deepCopy(), result.evaluate(presenter.getDocumentManager()).deepCopy());
                }
                getView().hideProgress();
                moveNext();
            }
        };
        // An empty editor skips the current symbol without assigning it anything or starting a
        // computation.
        if (!expression.isEmpty()) {
            presenter.computeAsync(expression, intercept, currentAngleMode());
        } else {
            moveNext();

        }
        return true;
    }

    public ByteOrder byteOrder() {
        return null;
    }

    public UnsupportedOperationException unsupported() {
        return null;
    }

    @Override
    public HistoryStore<HistoryEntry> getResults() {
        return null;
    }

    @Override
    public Mode currentKeyboardLayout() {
        return ModeRegistry.MATH_MODE;
    }
}
