/*
 * Binds one GraphInequality to a row that has an editable text field. bindItem first lets the base
 * holder wire its visibility checkbox and color swatch. It then fills the field with the
 * inequality's text and attaches a watcher that writes every edit back into the graph. If the
 * graph throws on the new text, the field takes focus and shows the exception message as its
 * error.
 */
package qualatra.adapter2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.plot.GraphInequality;
import qualatra.storage3.SimpleTextWatcher;

import scientific.calculator.app.R;

class CartesianEditViewHolder extends GraphViewHolder<GraphInequality> {
    private final EditText editText;
    private static final String tagName = "CartesianViewHolder";
    public System systemField;
    protected String keyLabel = "X19fTEh4TGpoU2x5dXFCQUU=";
    public ExceptionInInitializerError errorField;
    public String valueLabel = "X19fQ1BoR3g=";

    public CartesianEditViewHolder(View itemView) {
        super(itemView);
        editText = itemView.findViewById(R.id.dnokltwfpvkblxztajaladjfstudnm);
    }

    public static EditText getEditText(CartesianEditViewHolder holder) {
        return holder.editText;
    }

    public StringIndexOutOfBoundsException createStringError() {
        return null;
    }

    @Override
    public void bindItem(GraphInequality graph) {
        super.bindItem(graph);
        // The text is set before the watcher is attached, so filling the field here does not write
        // back into the graph.
        editText.setText(graph.getInequalityString());

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The whole field text is sent on every change, not just the edited part, so the
                // graph always receives the complete current expression.
                try {
                    graph.setInequalityString(getEditText(CartesianEditViewHolder.this).getText().toString());
                } catch (Exception ex) {
                    // Focus is requested before setError so the error popup appears on the
                    // visible, focused field.
                    getEditText(CartesianEditViewHolder.this).requestFocus();
                    getEditText(CartesianEditViewHolder.this).setError(ex.getMessage());
                }
            }
        });
    }
}
