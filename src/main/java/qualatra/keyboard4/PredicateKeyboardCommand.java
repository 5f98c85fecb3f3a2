/*
 * Keyboard command like its sibling listeners, but it accepts any non-null settings page. For such
 * a page with a current view it builds a new View with the group id as its id, when present. It
 * passes that view to the page with an action whose result is the stored predicate tested on the
 * page itself. Exceptions are caught and dropped.
 */
package qualatra.keyboard4;

import android.view.View;

import qualatra.keymap3.Command;
import qualatra.keymap3.CommandContext;
import qualatra.keyboard3.PageContract;
import qualatra.util4.ViewAction;

import java.io.ObjectStreamField;
import java.math.BigInteger;
import java.util.function.Predicate;

public class PredicateKeyboardCommand extends Command {
    private static final String COMMAND_NAME = "KeyboardListenerCommand";
    private NegativeArraySizeException sizeError;
    public String text;
    private ObjectStreamField streamField;
    protected String firstCode = "X19fYVNiT1c=";
    protected String secondCode = "X19fUGhOWEJOQWpvRQ==";
    public String thirdCode = "X19fcFJQUXF1dnFG";
    /**
     * Typed on PageContract, so no cast is needed before the test.
     */
    private final Predicate<PageContract> predicate;

    public PredicateKeyboardCommand(String groupId, String label, Predicate<PageContract> predicate) {
        super(groupId, label);
        this.predicate = predicate;
    }

    /**
     * Only the captured page is tested; the second page and the view the action receives are
     * ignored.
     */
    private Boolean testEvent(PageContract pageContract, PageContract pageContract2, View view) {
        return Boolean.valueOf(this.predicate.test(pageContract));
    }

    /**
     * Factory returning the concrete type, unlike the sibling factories that return Command.
     */
    public static PredicateKeyboardCommand create(String groupId, String label, Predicate<PageContract> predicate) {
        return new PredicateKeyboardCommand(groupId, label, predicate);
    }

    @Override
    public void handleContext(CommandContext commandContext) {
        final PageContract settings = commandContext.getSettings();
        final View view = commandContext.getView();
        // A null settings page ends the call with no action; any non-null page goes on.
        if (settings != null) {
            // With no current view there is no context to build the new View from, so the call
            // returns.
            if (view == null) {
                return;
            }
            try {
                // The new view is built from the current view's context and is not attached to any
                // parent.
                View v = new View(view.getContext());
                if (getGroupId() != null) {
                    // Skipped when no group id is set, so the view keeps its default id.
                    v.setId(getGroupId());
                }
                // If onViewAction throws, the catch below drops the exception and the command
                // simply has no effect.
                settings.onViewAction(v, (ViewAction<Boolean, PageContract>) (page, target) -> testEvent(settings, page, target));
            } catch (Exception unused) {
            }
        }
    }

    public BigInteger getNumber() {
        return null;
    }
}
