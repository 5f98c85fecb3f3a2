/*
 * Binds one PolarCurve to four editable fields: a label, plus the curve's theta minimum, maximum
 * and step, held in weightInput, rateInput and scaleInput respectively. bindItem lets the base
 * class bind, fills each field from the curve, then adds one watcher per field. Each watcher
 * writes edits back to the same curve, parsing numbers with Double.parseDouble and showing any
 * failure on its own field.
 */
package qualatra.adapter2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.plot.PolarCurve;
import qualatra.storage3.SimpleTextWatcher;

import java.io.FileOutputStream;

class SeriesViewHolder extends GraphViewHolder<PolarCurve> {
    private static final String TAG = "PolarViewHolder";

    protected IllegalMonitorStateException monitorError;
    public LinkageError linkageError;
    public String firstEncoded = "X19fcnlHeF9zUERObk8=";
	protected String secondEncoded = "X19fbmZ0Y05Dc2Z3VQ==";

	private final EditText labelInput;
    private final EditText weightInput;
    private final EditText rateInput;
    private final EditText scaleInput;

    public SeriesViewHolder(View itemView) {
        super(itemView);
        labelInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.dnokltwfpvkblxztajaladjfstudnm);
        weightInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.cwky_vjctolapjnnqzvzsjnpuggkga);
        rateInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.aanmewvjbamdbbxyvtqfrwycfthski);
        scaleInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.vsxwzeaafq_tk_wibvnc_olwpouu_w);
    }

    @Override
    public void bindItem(final PolarCurve curve) {
        super.bindItem(curve);
        labelInput.setText(curve.getLabel());
        // The theta values are written as String.valueOf text, the form the watchers below read
        // back with Double.parseDouble.
        weightInput.setText(String.valueOf(curve.getThetaMin()));
        rateInput.setText(String.valueOf(curve.getThetaMax()));
        scaleInput.setText(String.valueOf(curve.getThetaStep()));

        // Watchers are added after all four setText calls, so filling the fields does not
        // immediately push the same values back into the curve through these watchers.
        labelInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    curve.setLabel(labelInput.getText().toString());
                } catch (Exception e) {
                    labelInput.requestFocus();
                    labelInput.setError(e.getMessage());
                }
            }
        });
        weightInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Double.parseDouble trims surrounding whitespace and also accepts forms such as
                // "1e3", "NaN" and "Infinity", so those reach setThetaMin as 1000.0, NaN and
                // infinity.
                try {
                    // For empty or partial numbers, parseDouble throws before setThetaMin is called.
                    // The curve keeps its previous weight, and the field shows the parse error and
                    // takes focus.
                    curve.setThetaMin(Double.parseDouble(weightInput.getText().toString()));
                } catch (Exception e) {
                    weightInput.requestFocus();
                    weightInput.setError(e.getMessage());
                }
            }
        });
        rateInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The maximum is forwarded without comparing it to the minimum or step. With a
                    // minimum of 10, typing "100" still passes through "1", and that value reaches
                    // setThetaMax.
                    curve.setThetaMax(Double.parseDouble(rateInput.getText().toString()));
                } catch (Exception e) {
                    rateInput.requestFocus();
                    rateInput.setError(e.getMessage());
                }
            }
        });
        scaleInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A step of "0" or a negative number parses fine and is passed on. Only text
                    // that parseDouble rejects, or an exception from setThetaStep, lands in the
                    // catch.
                    curve.setThetaStep(Double.parseDouble(scaleInput.getText().toString()));
                } catch (Exception e) {
                    scaleInput.requestFocus();
                    scaleInput.setError(e.getMessage());
                }
            }
        });
    }

    public FileOutputStream createStream() {
        return null;
    }

}
