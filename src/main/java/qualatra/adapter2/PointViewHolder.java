/*
 * Binds one Point to two editable number fields. bindItem fills the fields from the point's low
 * and high values, then attaches watchers that parse every edit back into that same point. Both
 * fields are looked up once in the constructor, and the base binding runs first.
 */
package qualatra.adapter2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.points.Point;
import qualatra.storage3.SimpleTextWatcher;

class PointViewHolder extends GraphViewHolder<Point> {
	private static final String TAG = "PointViewHolder";

	protected ClassCircularityError circularityError;
	public Comparable comparable;
	private String firstEncoded = "X19fV0R2d19DQ3c=";
	public String secondEncoded = "X19fdlBCVHZRZ2JiSFE=";

	private final EditText lowInput;
    private final EditText highInput;

    public PointViewHolder(View itemView) {
        super(itemView);
        lowInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.oybzuj_pbmeetrwxl_uczmxrhuttcs);
        highInput = (EditText) itemView.findViewById(scientific.calculator.app.R.id.pzlg_ajizyvlwret_c_tofyjdtxci_);
    }

    private ArrayIndexOutOfBoundsException indexError() {
        return null;
    }

    public IllegalAccessException getAccessException() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    @Override
    public void bindItem(final Point point) {
        super.bindItem(point);
        // A null low shows as "0.0" instead of failing on doubleValue; a low of 2 shows as "2.0",
        // since the double form is printed.
        lowInput.setText(String.valueOf(point.getLow() == null ? 0.0 : point.getLow().doubleValue()));
        highInput.setText(String.valueOf(point.getHigh() != null ? point.getHigh().doubleValue() : 0.0));
        // The watchers are added after both setText calls, so filling the fields here does not
        // send the values straight back into point through the watchers added in this call.
        lowInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
				try {
					point.setLow(Double.parseDouble(lowInput.getText().toString()));
				} catch (Exception e) {
					// Clearing the field or typing only "-" makes parseDouble throw
					// NumberFormatException, so the point keeps its old low while the field takes
					// focus and shows the message.
					lowInput.requestFocus();
					lowInput.setError(e.getMessage());
				}
			}
        });
        highInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    point.setHigh(Double.parseDouble(highInput.getText().toString()));
                } catch (Exception e) {
                    highInput.requestFocus();
                    highInput.setError(e.getMessage());
                }
            }
        });
    }


}
