/*
 * Shows a vector in the matrix display and lets the user switch its size between one row of two
 * and one row of three columns. showDimensionPicker opens a single-choice dialog preselected from
 * the current column count. Picking an entry goes to onDimensionSelected, which updates
 * currentMatrix and passes it back to setMatrix2, while Cancel just closes the dialog. Both paths
 * need currentMatrix set first; without it, the picker shows nothing.
 */
package qualatra.vector;

import android.content.DialogInterface;
import android.os.Bundle;

import qualatra.matrix.MatrixToken;
import qualatra.matrix2.MatrixDisplayFragment;
import qualatra.popup.AutoCloseDialogHandler;

import java.math.BigDecimal;

import scientific.calculator.app.R;

public class VectorDisplayFragment extends MatrixDisplayFragment {
    public static final String TAG = "VectorDisplayFragment";
    public BigDecimal total;
    public IndexOutOfBoundsException indexOutOfBoundsException;
    public BigDecimal result;
    protected String label;
    private StringBuffer buffer;
    public String tag;
    protected String title;

    public VectorDisplayFragment() {
        this.label = "X19fc3lMT0VJZ2x4RnM=";
        this.tag = "X19fZHVZeVBRanlwR2E=";
        this.title = "X19fTUxSUW8=";
    }

    // Choice 0 is "1 x 2", choice 1 is "1 x 3".
    private void onDimensionSelected(DialogInterface dialog, int which) {
        // Only 2 or 3 is ever written, chosen from which, and the same currentMatrix object is
        // then handed back to setMatrix2.
        MatrixToken matrix = this.currentMatrix;
        if (matrix != null) {
            // Any index other than 0 is treated as 3.
            matrix.setElement(1, which == 0 ? 2 : 3);
            this.setMatrix2(this.currentMatrix);
        }
        // The dialog is cancelled even when there is no matrix to update.
        dialog.cancel();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Creates the fragment with an empty arguments Bundle; the framework rebuilds fragments
     * through the no-argument constructor, so any state belongs in the arguments, not in
     * constructor parameters.
     */
    public static VectorDisplayFragment newInstance5() {
        Bundle args = new Bundle();
        VectorDisplayFragment instance = new VectorDisplayFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void showDimensionPicker() {
        // Nothing is shown when there is no matrix or when getContext() returns null.
        if (this.currentMatrix == null || getContext() == null) {
            return;
        }
        // Read once when the picker opens; it only decides which entry is preselected.
        final int columnCount = this.currentMatrix.getColumnCount();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.vector_dimension));
        final String[] options = {"1 x 2", "1 x 3"};
        // Preselects "1 x 2" only for exactly two columns. Any other count, including one or four,
        // preselects "1 x 3".
        builder.setSingleChoiceItems(options, columnCount == 2 ? 0 : 1, (dialog, which) -> onDimensionSelected(dialog, which));
        // Cancel closes the dialog without changing the matrix.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClicked(dialog, which));
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        // If getActivity() returns null, the dialog is built but never shown.
        if (activity != null) {
            new AutoCloseDialogHandler(activity).showDialog(builder);
        }
    }
}
