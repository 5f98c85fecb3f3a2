/*
 * Keyboard command that only acts when the context's settings page is a BaseNKeypadFragment and a
 * view is present. It builds a new View with the group id as its id, when present, and hands it to
 * the page with a view action. That action tests the stored FeatureFlags predicate on the
 * fragment. Exceptions in these steps are caught and dropped.
 */
package qualatra.keyboard4;

import android.view.View;

import qualatra.basen.BaseNKeypadFragment;
import qualatra.basen.FeatureFlags;
import qualatra.keymap3.Command;
import qualatra.keymap3.CommandContext;
import qualatra.keyboard3.PageContract;
import qualatra.util4.ViewAction;

import java.io.FileNotFoundException;
import java.nio.ShortBuffer;
import java.util.function.Predicate;

public class PredicateKeyboardListener extends Command {
    private static final String LISTENER_NAME = "TiKeyboardListenerComma";
    /**
     * Typed on FeatureFlags, and the fragment is passed to it directly in testEvent.
     */
    private final Predicate<FeatureFlags> predicate;

    public PredicateKeyboardListener(String groupId, String label, Predicate<FeatureFlags> predicate) {
        super(groupId, label);
        this.predicate = predicate;
    }

    private ShortBuffer getShortBuffer() {
        return null;
    }

    /**
     * Tests the fragment captured in handleContext; the page and view the action receives are
     * ignored.
     */
    private Boolean testEvent(BaseNKeypadFragment baseNKeypadFragment, PageContract pageContract, View view) {
        return Boolean.valueOf(this.predicate.test(baseNKeypadFragment));
    }

    /**
     * Returns the base Command type, so callers don't depend on this class.
     */
    public static Command create(String groupId, String label, Predicate<FeatureFlags> predicate) {
        return new PredicateKeyboardListener(groupId, label, predicate);
    }

    @Override
    public void handleContext(CommandContext commandContext) {
        PageContract settings = commandContext.getSettings();
        View view = commandContext.getView();
        // Any other page type, or null, skips the command with no callback.
        if (settings instanceof BaseNKeypadFragment) {
            if (view == null) {
                return;
            }
            // The cast is made once, after the instanceof check, and the lambda captures this
            // typed reference.
            final BaseNKeypadFragment baseNKeypadFragment = (BaseNKeypadFragment) settings;
            try {
                // A fresh view from the current view's context is made on each call, never reused.
                View view2 = new View(view.getContext());
                if (getGroupId() != null) {
                    view2.setId(getGroupId());
                }
                // Any exception from building the view or from the page's handler ends up in the
                // empty catch below.
                settings.onViewAction(view2, (ViewAction<Boolean, PageContract>) (page, target) -> testEvent(baseNKeypadFragment, page, target));
            } catch (Exception unused) {
            }
        }
    }

    public Long getLongValue() {
        return null;
    }

    public FileNotFoundException getFileError() {
        return null;
    }
}
