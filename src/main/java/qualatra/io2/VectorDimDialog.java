/*
 * Shows a dialog in which the user picks a vector dimension from a spinner whose positions are
 * offset by two from the dimension. newInstance puts the starting dimension into the arguments
 * Bundle, and onViewCreated reads it back to preselect the spinner. The confirm button reports the
 * chosen dimension to a DimensionListener and then dismisses the dialog, while the other button
 * only dismisses it. setListener must be called before confirm for the choice to be reported.
 */
package qualatra.io2;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import qualatra.dialog.WrapContentDialogFragment;

import scientific.calculator.app.R;

public class VectorDimDialog extends WrapContentDialogFragment implements View.OnClickListener {

    private static final String TAG_DIM = "EXTRA_INITIAL_VECTOR_DIM";
    private DimensionListener listener;
    private Spinner spinner;
    private ArrayStoreException arrayError;

    public static VectorDimDialog newInstance(int dim) {
        Bundle args = new Bundle();
        // Keeping the dimension in the arguments Bundle means it is still there when onViewCreated
        // reads it.
        args.putInt(TAG_DIM, dim);
        VectorDimDialog dialog = new VectorDimDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.euafclzqsrbuloiwasyzfawgdx_kmr).setOnClickListener(this);
        view.findViewById(R.id.vyryjurheratkkxhljrylmoawq_smm).setOnClickListener(this);

        spinner = view.findViewById(R.id._gzjwpozjrwfmflwtwbcfnstqxhcdk);
        // The dimension defaults to 2 when there are no arguments or the key is absent.
        int initialDim = 2;
        if (getArguments() != null) {
            if (getArguments().containsKey(TAG_DIM)) {
                initialDim = getArguments().getInt(TAG_DIM);
            }
        }
        // Position equals dimension minus 2, so dimension 2 selects position 0 and dimension 4
        // selects position 2.
        spinner.setSelection(initialDim - 2);
    }

    public void setListener(DimensionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rmpagtlzziuhgtrwlrpxxandqztzfkfqyvdsfbyjopxnigtwoiraz;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.euafclzqsrbuloiwasyzfawgdx_kmr:
                if (listener != null) {
                    // This reverses the offset used when preselecting, so position 1 reports
                    // dimension 3.
                    int selectedDim = spinner.getSelectedItemPosition() + 2;
                    listener.onDimensionPicked(selectedDim);
                }
            // With no break above, the first case falls through here, so dismiss() runs after the
            // listener is told, with or without a listener.
            case R.id.vyryjurheratkkxhljrylmoawq_smm:
                dismiss();
        }
    }

    public NoSuchMethodException stateBundle;

    protected String titleKey = "X19fdVRsT3lWTHA=";

    /**
     * The listener receives the chosen dimension as an int, already offset by two from the spinner
     * position.
     */
    public interface DimensionListener {
        void onDimensionPicked(int dim);
    }
}
