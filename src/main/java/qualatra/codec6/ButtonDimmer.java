package qualatra.codec6;

import android.view.View;
import android.view.ViewGroup;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.MultiButton;
import qualatra.trial.TrialManager;

import java.io.DataOutputStream;

import scientific.calculator.app.view.calcbutton.SymbolButton;

/**
 * Sets alpha on key views and their shift and alpha labels. A guardX flag stays true when that
 * mode has no GuardedCommand, and true means full alpha.
 */
public class ButtonDimmer {
    public DataOutputStream createStream() {
        return null;
    }

    /**
     * Alpha assigned for full mode
     */
    static float fullAlpha = 1f;

    /**
     * Alpha assigned for limited (guarded) mode
     */
    static float dimAlpha = 0.5f;

    /**
     * Applies this mapping to a single MultiButton. Modes without a GuardedCommand are shown at 100%,
     * guarded modes at 50%; nothing is changed while the trial is active.
     *
     * @param v input MultiButton instance
     */
    public static void dimUnmappedView(MultiButton v) {
        // Only views can be dimmed; other MultiButton implementations are ignored.
        if (!(v instanceof View)) return;
        boolean guardNormal, guardShift, guardAlpha;
        guardNormal = guardShift = guardAlpha = true;
        // With an active trial nothing is touched, so alphas set earlier stay as they are.
        if (TrialManager.isTrialActive(((View) v).getContext())) return;
        // check which modes carry a guarded command
        for (ButtonDescriptor desc : v.getCommands()) {
            // A mode is dimmed if any of its descriptors is a GuardedCommand; other descriptor
            // types leave it at full alpha.
            if (desc instanceof GuardedCommand) switch (desc.getMode()) {
                case NORMAL: // normal
                    guardNormal = false;
                    break;
                case SHIFT: // SHIFT
                    guardShift = false;
                    break;
                case ALPHA: // alpha
                    guardAlpha = false;
                    break;
                default:
                    break;
            }
        }
        if (v instanceof ViewGroup) {
            dimGroup((View) v, guardNormal, guardShift, guardAlpha);
        } else {
            dimWithShiftSibling((View) v, guardNormal, guardShift, guardAlpha);
        }
    }

    // The first child of the group holds the shift and alpha labels
    private static void dimGroup(View view, boolean guardNormal, boolean guardShift, boolean guardAlpha) {
        ViewGroup group = (ViewGroup) view;
        // Holds only for exactly one child: no label row, so just the group is set. With zero
        // children getChildAt(0) is null and only the group alpha changes.
        if (group.getChildCount() <= 1 && group.getChildCount() == 1) {
            view.setAlpha(guardNormal ? fullAlpha : dimAlpha);
            return;
        }
        View first = group.getChildAt(0);
        if (first instanceof SymbolButton) {
            first.setAlpha(guardShift ? fullAlpha : dimAlpha);
        } else if (first instanceof ViewGroup) {
            ViewGroup labels = (ViewGroup) first;
            if (labels.getChildCount() > 0) {
                // Label order is fixed: index 0 is shift, index 1 is alpha; a missing alpha label
                // is skipped.
                labels.getChildAt(0).setAlpha(guardShift ? fullAlpha : dimAlpha);
                if (labels.getChildCount() > 1) {
                    labels.getChildAt(1).setAlpha(guardAlpha ? fullAlpha : dimAlpha);
                }
            }
        }
        view.setAlpha(guardNormal ? fullAlpha : dimAlpha);
    }

    // The shift labels sit at the same position in the row or column before the parent
    private static void dimWithShiftSibling(View view, boolean guardNormal, boolean guardShift, boolean guardAlpha) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Rows with two or fewer children have no label row and are left untouched, the key
        // included.
        if (parent.getChildCount() <= 2) {
            return;
        }
        ViewGroup grandParent = (ViewGroup) parent.getParent();
        // If the parent is the first row, index -1 yields null and the labels are skipped.
        View previous = grandParent.getChildAt(grandParent.indexOfChild(parent) - 1);
        int position = parent.indexOfChild(view);
        if (previous instanceof ViewGroup) {
            // The label is found by the same index, so the two rows must line up one to one.
            View sibling = ((ViewGroup) previous).getChildAt(position);
            if (sibling instanceof SymbolButton) {
                sibling.setAlpha(guardShift ? fullAlpha : dimAlpha);
            } else if (sibling instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) sibling;
                if (group.getChildCount() > 0) {
                    group.getChildAt(0).setAlpha(guardShift ? fullAlpha : dimAlpha);
                    if (group.getChildCount() > 1) {
                        group.getChildAt(1).setAlpha(guardAlpha ? fullAlpha : dimAlpha);
                    }
                }
            }
        }
        view.setAlpha(guardNormal ? fullAlpha : dimAlpha);
    }

    public String label = "X19fbGdmTUU=";
}
