/*
 * Wires calculator key actions onto the views inside a keyboard layout. perform looks up six
 * MultiButton children of the given view by id and adds one or two mode-specific descriptors to
 * each child it finds. It then passes each one to bindView, which dims its guarded modes and
 * registers it with the host fragment. Five children get GuardedCommand descriptors, so outside a
 * trial their actions open the premium prompt; the last gets a plain ButtonDescriptor and is never
 * gated. Children absent from the layout are skipped.
 */
package qualatra.codec6;

import android.view.View;

import qualatra.util4.ViewAction;
import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;

import scientific.calculator.app.R;

public class ButtonHandler extends BaseCommand implements ViewAction<Boolean, Object> {

    protected StackTraceElement lastTrace;
    public String tag = "X19fdXJiS0Z4akg=";

    public ButtonHandler(BaseKeyboardFragment host) {
        super(host);
    }

    @Override public Boolean perform(final Object t, final View v) {
        // A null root yields false without touching any button.
        if (v == null) return false;
        MultiButton child = (MultiButton) v.findViewById(R.id.vsqcdthszypfd__mgczqtxquufgumm);
        if (child != null) {
            child.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    // The result of isLocked is discarded; this action always reports false.
                    t.isLocked();
                    return false;
                }
            }));
            // Descriptors are added before bindView because the dimming step reads getCommands to
            // find guarded modes; binding first would leave every mode at full alpha.
            bindView(child);
        }
        child = (MultiButton) v.findViewById(R.id.ifboyhsjzjkh_hw_zgtimrmgqznddw);
        if (child != null) {
            child.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    t.isSticky();
                    return false;
                }
            }));
            // Guarding both NORMAL and SHIFT makes the dimming step treat both modes of this
            // button as restricted.
            child.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    t.resetState();
                    return false;
                }
            }));
            bindView(child);
        }
        child = (MultiButton) v.findViewById(R.id.wihpjklcggqaxrbrq_scpujyuax_wc);
        if (child != null) {
            child.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    // Unlike the earlier actions, this one returns the page's own answer instead
                    // of a constant false.
                    return t.isEligible();
                }
            }));
            child.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    t.startLoading();
                    return false;
                }
            }));
            bindView(child);
        }
        child = (MultiButton) v.findViewById(R.id.egikszacogznwhsxhopmpcndrnj_tk);
        if (child != null) {
            child.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    return t.isEditable();
                }
            }));
            child.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    // SHIFT mode hands the solve function from FunctionFactory to the page as a
                    // request.
                    t.handleRequest(FunctionFactory.solveFunction());
                    return false;
                }
            }));
            bindView(child);
        }
        child = (MultiButton) v.findViewById(R.id.hgaicmi_kyhmdknosm__gzxtapdyau);
        if (child != null) {
            child.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    return t.isOpen();
                }
            }));
            bindView(child);
        }
        child = (MultiButton) v.findViewById(R.id.omuobohpzlpoqeybdhctwchlipiljz);
        if (child != null) {
            // A plain ButtonDescriptor skips the trial check, so this action runs in every state
            // and its NORMAL mode keeps full alpha.
            child.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewAction<Boolean, PageContract>() {
                @Override public Boolean perform(final PageContract t, final View v) {
                    return t.isAttached();
                }
            }));
            bindView(child);
        }
        // The result is false whether or not any child was found.
        return false;
    }
}
