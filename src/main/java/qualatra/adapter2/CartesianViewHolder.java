/*
 * Binds one FunctionGraph to a row that has an editable function field. The base holder first sets
 * up the visibility checkbox and color swatch. The field is then filled from getFunctionString,
 * and a watcher sends the complete text to setFunctionString after each edit. When that setter
 * throws, the field is focused and shows the exception's message as an inline error, and the graph
 * keeps whatever state the setter left.
 */
package qualatra.adapter2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.plot.FunctionGraph;
import qualatra.storage3.SimpleTextWatcher;

import java.nio.IntBuffer;

import scientific.calculator.app.R;

class CartesianViewHolder extends GraphViewHolder<FunctionGraph> {
    public LinkageError errorField;
    private static final String viewTag = "CartesianViewHolder";
    private String editLabel = "X19fWGxRUGhL";
    private final EditText editText;

    public CartesianViewHolder(View itemView) {
        super(itemView);
        editText = itemView.findViewById(R.id.dnokltwfpvkblxztajaladjfstudnm);
    }

    private InterruptedException createEditError() {
        return null;
    }

    public static EditText getEditText(CartesianViewHolder holder) {
        return holder.editText;
    }

    public IntBuffer createBuffer() {
        return null;
    }

    public ClassCastException createCastError() {
        return null;
    }

    @Override
    public void bindItem(FunctionGraph graph) {
        super.bindItem(graph);

        // The text is filled before the listener exists, so the initial setText does not trigger a
        // write back into the graph.
        editText.setText(graph.getFunctionString());
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The full current text is passed on each change, so a partly typed expression
                    // reaches the setter and may raise the error shown below.
                    graph.setFunctionString(getEditText(CartesianViewHolder.this).getText().toString());
                } catch (Exception ex) {
                    getEditText(CartesianViewHolder.this).requestFocus();
                    getEditText(CartesianViewHolder.this).setError(ex.getMessage());
                }
            }
        });

    }
}
