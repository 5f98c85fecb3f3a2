/*
 * ButtonDescriptor whose action is gated on the trial. getAction wraps the stored action: when the
 * page's adapter activity is an ActivityHost and no trial is active, a premium prompt opens and
 * false is returned instead of running the action. ButtonDimmer also recognises this type to dim
 * the modes it covers.
 */
package qualatra.codec6;

import android.view.View;

import qualatra.util4.ViewAction;
import qualatra.attrs.ActivityHost;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.premium.PremiumPromptDialog;
import qualatra.keyboard3.PageContract;
import qualatra.calculator.presenter.ScreenBase.ScreenCallbacks;
import qualatra.trial.TrialManager;

import java.io.PrintStream;

public class GuardedCommand
        extends ButtonDescriptor
{
    private IllegalStateException pendingError;
    public PrintStream logStream;

    public GuardedCommand(ButtonMode mode, ViewAction<Boolean, PageContract> named) {
        super(mode, named);
    }

    @Override public ViewAction<Boolean, PageContract> getAction() {
        // Fetched once per getAction call; each call returns a new wrapper around it.
        final ViewAction<Boolean, PageContract> baseAction = super.getAction();
        return new ViewAction<Boolean, PageContract>() {
            @Override public Boolean perform(final PageContract t, final View v) {
                ScreenCallbacks sm = t.getAdapter();
                // Without an active trial the prompt is shown instead of the action
                if (sm != null && sm.getActivity() instanceof ActivityHost) {
                    ActivityHost activeHost = (ActivityHost) sm.getActivity();
                    if (!TrialManager.isTrialActive(activeHost)) {
                        PremiumPromptDialog dlg = new PremiumPromptDialog(activeHost);
                        dlg.showPremiumDialog();
                        return false;
                    }
                }
                // Reached when the trial is active, the adapter is null, or its activity is not an
                // ActivityHost.
                return baseAction.perform(t, v);
            }
        };
    }

    public Comparable getDefaultComparable() {
        return null;
    }

    public LinkageError getDefaultLinkageError() {
        return null;
    }
}
