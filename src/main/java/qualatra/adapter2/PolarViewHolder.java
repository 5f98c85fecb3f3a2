/*
 * Binds one ParametricFunction to five editable fields: name and title as text, and value, min and
 * max as numbers. bindItem lets the base class bind first, fills every field from the function,
 * then attaches one watcher per field that writes each edit back into the same function. Text
 * fields pass their content straight to the setter, while number fields go through
 * Double.parseDouble. Any exception from parsing or a setter is shown on the field that caused it.
 */
package qualatra.adapter2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.plot.ParametricFunction;
import qualatra.storage3.SimpleTextWatcher;

class PolarViewHolder extends GraphViewHolder<ParametricFunction> {
    private static final String TAG = "PolarViewHolder";

	protected String firstEncoded = "X19fWWFYWVdLWE9jZXl0cg==";
	protected String secondEncoded = "X19fc21la0hOdVJfVlM=";
	private String thirdEncoded = "X19fSUZSZk9qUkpHY0Fy";

	private final EditText nameInput;
    private final EditText titleInput;
    private final EditText valueInput;
    private final EditText minInput;
    private final EditText maxInput;

    /**
     * All five fields are found once here by view ID and reused on every later bind of this
     * holder.
     */
    public PolarViewHolder(View itemView) {
        super(itemView);
        nameInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.mwauftnzzbgilehaycrmuominqxtug);
        titleInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.bnksegvzjkmqkdfxcs_wdyknuvevd_);
        valueInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.nkistddwcqbofdzssnqxtctjzaxhyt);
        minInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.hxbhrmsj_enlbw__dvjcqgprxffhih);
        maxInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.jzpiguluskqoebwggeuaezoecytlbo);
    }

    @Override
    public void bindItem(final ParametricFunction fn) {
        super.bindItem(fn);
        nameInput.setText(fn.getName());
        titleInput.setText(fn.getTitle());
        valueInput.setText(String.valueOf(fn.getValue()));
        minInput.setText(String.valueOf(fn.getMin()));
        maxInput.setText(String.valueOf(fn.getMax()));

        // Watchers are attached only after every setText call, so the initial fill does not feed
        // values back through the watchers added here.
        nameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Turning the text into a string involves no parsing, so this catch only sees
                    // exceptions thrown by setName itself, and their message then appears on the
                    // field.
                    fn.setName(nameInput.getText().toString());
                } catch (Exception e) {
                    nameInput.requestFocus();
                    nameInput.setError(e.getMessage());
                }
            }
        });
        titleInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    fn.setTitle(titleInput.getText().toString());
                } catch (Exception e) {
                    titleInput.requestFocus();
                    titleInput.setError(e.getMessage());
                }
            }
        });
        valueInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Each keystroke fires this watcher. Typing "-0.5" sends "-", which throws and
                    // shows an error, then "-0", "-0." and "-0.5", which set -0.0, -0.0 and -0.5
                    // in turn.
                    fn.setValue(Double.parseDouble(valueInput.getText().toString()));
                } catch (Exception e) {
                    valueInput.requestFocus();
                    valueInput.setError(e.getMessage());
                }
            }
        });
        minInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // This watcher does not compare min with max or value; each number is
                    // forwarded exactly as typed.
                    fn.setMin(Double.parseDouble(minInput.getText().toString()));
                } catch (Exception e) {
                    minInput.requestFocus();
                    minInput.setError(e.getMessage());
                }
            }
        });
        maxInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    fn.setMax(Double.parseDouble(maxInput.getText().toString()));
                } catch (Exception e) {
                    maxInput.requestFocus();
                    maxInput.setError(e.getMessage());
                }
            }
        });
    }

    private Double defaultDouble() {
        return null;
    }

    public VerifyError getVerifyError() {
        return null;
    }

}
