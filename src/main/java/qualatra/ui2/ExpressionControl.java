/*
 * Binds an expression list to an ExpressionDisplay and, when the owner's screen currently shows a
 * TI-84 keyboard page as its child fragment, points that keyboard at the same list and sets its
 * display mode. showExpression sets the expression and puts the cursor at the end before doing
 * anything else. The keyboard link is optional, so every keyboard call waits on the non-null
 * result of resolveSession.
 */
package qualatra.ui2;

import qualatra.display2.DisplayMode;
import qualatra.cache4.ExpressionList;
import qualatra.display4.DisplayFragment2;
import qualatra.keys.Ti84KeyboardListener;
import qualatra.keyboard3.PageContract;
import qualatra.screen.ErrorNotifier;

import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import scientific.calculator.view.display.ExpressionDisplay;

public abstract class ExpressionControl extends BaseView {
    private Thread worker;
    public UnsupportedEncodingException error3;
    private PrintWriter logWriter;
    private Exception pendingException;

    public ExpressionControl(DisplayFragment2 fragment) {
        super(fragment);
    }

    public LineNumberReader lineReader() {
        return null;
    }

    public ClassNotFoundException lastClassError() {
        return null;
    }

    public Runnable pendingTask() {
        return null;
    }

    public StackTraceElement currentFrame() {
        return null;
    }

    public void showExpression(ExpressionDisplay display, ExpressionList expressionList, ViewMode viewMode) {
        display.setExpression(expressionList);
        // Cursor index equals the list size, so the cursor sits after the last token; a 3-token
        // list puts it at index 3.
        display.setCursorIndex(expressionList.size());
        Ti84KeyboardListener session = this.resolveSession();
        if (session != null) {
            session.setListener(expressionList);
        }

        // EDITING shows the cursor and puts the keyboard in NORMAL mode, while VIEWING hides it
        // and uses EVAL_RESULT. Any other mode leaves both unchanged.
        if (viewMode == ViewMode.EDITING) {
            display.setCursorEnable(true);
            if (session != null) {
                session.registerObserver(DisplayMode.NORMAL);
            }
        } else if (viewMode == ViewMode.VIEWING) {
            display.setCursorEnable(false);
            if (session != null) {
                session.registerObserver(DisplayMode.EVAL_RESULT);
            }
        }

        // Indicators are refreshed last so they reflect the listener and mode set above.
        if (session != null) {
            session.updateIndicators();
        }

    }

    /**
     * The keyboard page when it is a TI keyboard, else null (also before a presenter is set).
     */
    private Ti84KeyboardListener resolveSession() {
        ErrorNotifier presenter = owner.getErrorNotifier();
        // A null presenter or null screen short-circuits to a null page, and instanceof on null is
        // false, so the method returns null.
        PageContract page = presenter != null && presenter.getScreen() != null ? presenter.getScreen().getChildFragment() : null;
        return page instanceof Ti84KeyboardListener ? (Ti84KeyboardListener) page : null;
    }
}
