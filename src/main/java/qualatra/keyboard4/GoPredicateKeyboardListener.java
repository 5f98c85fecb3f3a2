/*
 * Keyboard command that only acts when the context's settings page is a CalculatorActions. It then
 * builds a new View from the current view's context, gives it the group id as its id when one is
 * present, and hands it to the page with a view action. That action's result is the stored
 * predicate tested on the page, not on the arguments the action receives. Any exception in these
 * steps is caught, so the command fails silently.
 */
package qualatra.keyboard4;

import android.view.View;

import qualatra.keys.CalculatorActions;
import qualatra.keymap3.Command;
import qualatra.keymap3.CommandContext;
import qualatra.keyboard3.PageContract;
import qualatra.util4.ViewAction;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.nio.FloatBuffer;
import java.util.function.Predicate;

public class GoPredicateKeyboardListener extends Command {
    private static final String LISTENER_NAME = "TiKeyboardListenerComma";
    public FloatBuffer floatBuffer;
    private ThreadDeath threadDeath;
    public FileReader fileReader;
    public String firstCode = "X19fYVFXX3lqTkp1UXBE";
    private String secondCode = "X19fdEZ0R0dHdU1YRGo=";
    public String thirdCode = "X19fclN5V2FMa0RCTQ==";
    /**
     * Set once at construction and tested each time the view action is run.
     */
    private final Predicate<CalculatorActions> predicate;

    public GoPredicateKeyboardListener(String groupId, String label, Predicate<CalculatorActions> predicate) {
        super(groupId, label);
        this.predicate = predicate;
    }

    private FileDescriptor getFileDescriptor() {
        return null;
    }

    private LinkageError getLinkageError() {
        return null;
    }

    /**
     * The cast holds because the only caller passes settings after the instanceof check; the page
     * and view arguments are ignored.
     */
    private Boolean testEvent(PageContract pageContract, PageContract pageContract2, View view) {
        return Boolean.valueOf(this.predicate.test((CalculatorActions) pageContract));
    }

    /**
     * Factory returning the base type, so callers see only Command.
     */
    public static Command create(String groupId, String label, Predicate<CalculatorActions> predicate) {
        return new GoPredicateKeyboardListener(groupId, label, predicate);
    }

    @Override
    public void handleContext(CommandContext commandContext) {
        final PageContract settings = commandContext.getSettings();
        final View view = commandContext.getView();
        // Pages of any other type, and a null page, are skipped with no callback.
        if (settings instanceof CalculatorActions) {
            if (view == null) {
                return;
            }
            try {
                // A fresh View is made on every call rather than reusing the incoming one, so the
                // page gets an unattached view carrying only the group id.
                View v = new View(view.getContext());
                if (getGroupId() != null) {
                    v.setId(getGroupId());
                }
                // The lambda captures settings, so the predicate sees the page from this call even
                // if the action runs later.
                settings.onViewAction(v, (ViewAction<Boolean, PageContract>) (page, target) -> testEvent(settings, page, target));
            } catch (Exception unused) {
            }
        }
    }

    public ObjectInputStream getInputStream() {
        return null;
    }
}
