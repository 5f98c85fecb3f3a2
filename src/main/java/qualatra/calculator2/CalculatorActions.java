/*
 * Abstract base that wires calculator keys, found in the hosting fragment's activity, to commands
 * and labels. Labels come from the labelProvider field, which the constructor does not set, so it
 * must be assigned before any bind method runs. Each bound key is then registered with the host
 * fragment. Subclasses must supply onViewSelected, since only onViewClick is implemented here.
 */
package qualatra.calculator2;

import android.app.Activity;
import android.view.View;

import qualatra.buttons.ButtonDescriptor;
import qualatra.buttons.ButtonMode;
import qualatra.buttons.MultiButton;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.PageContract;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.ObjectStreamField;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public abstract class CalculatorActions implements ViewListener {
    public FileWriter writer;
    private ByteArrayOutputStream byteStream;
    private IntBuffer intBuffer;
    private ObjectStreamField streamField;
    public String constantText = "X19fYXZTSF9WT3FGa0F2dg==";
    protected LabelProvider labelProvider;
    protected final BaseKeyboardFragment host;

    public CalculatorActions(BaseKeyboardFragment host) {
        this.host = host;
    }

    /**
     * Empties the page's adapter and reports the command as handled by returning TRUE.
     */
    private static Boolean clearAction(PageContract pageContract, View view) {
        pageContract.getAdapter().clear();
        return Boolean.TRUE;
    }

    private Boolean selectAction(PageContract pageContract, View view) {
        // Goes through wrapAction so a subclass can substitute the page; by default the same page
        // is used.
        return wrapAction(pageContract).isViewChecked(view);
    }

    @Override
    public void onViewClick(View view) {
    }

    public UnsupportedEncodingException encodingError() {
        return null;
    }

    public StringIndexOutOfBoundsException indexError() {
        return null;
    }

    public void bindLabel(MultiButton btn) {
        if (btn != null) {
            // The label is looked up by the button's view id; a null button is skipped rather than
            // registered.
            btn.setLabel(labelProvider.buttonLabelAt(btn.getId()));
            host.addKeyView(btn);
        }
    }

    public void bindLabelAndSet(MultiButton btn, boolean select) {
        btn.setLabel(labelProvider.buttonLabelAt(btn.getId()));
        host.bindKey(btn, select);
    }

    public PageContract wrapAction(PageContract pageContract) {
        return pageContract;
    }

    public Activity getActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // bind methods must run while it is.
        return host.requireActivity();
    }

    public final void bindClearCommand(View view) {
        final MultiButton clearBtn = getActivity().findViewById(R.id.idxzvqgeopyxapin_cxayyks_ooznw);
        if (clearBtn != null) {
            // Clearing first keeps repeated binding from stacking a second clear descriptor on the
            // same button.
            clearBtn.clearCommands();
            clearBtn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (page, pageView) -> clearAction(page, pageView)));

            bindLabel(clearBtn);
        }
    }

    public final void bindCommandList(View view) {
        final MultiButton commandList = getActivity().findViewById(R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb);
        if (commandList != null) {
            final List<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(
                    new ButtonDescriptor(
                            ButtonMode.NORMAL,
                            (page, pageView) -> this.selectAction(page, pageView)));
            commandList.setCommands(descriptors);

            bindLabel(commandList);
        }

    }
}
