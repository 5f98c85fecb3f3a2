/*
 * Maps a SeekBar with positions 0 to 200 onto a real range between min and max labels. bindSlider
 * installs a listener that turns each progress change into a value for a ValueCallback, then
 * centres the slider. SliderListener supplies empty bodies for all three SeekBar callbacks, so the
 * anonymous subclass only overrides progress changes.
 */
package qualatra.calc4;

import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import qualatra.overlay.ValueCallback;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.DecimalFormat;

import scientific.calculator.app.R;

public class SliderPanel extends GraphItemView {

    private ExceptionInInitializerError initError;
    private TextView minLabel;
    private TextView maxLabel;
    public String keyThree = "X19fc1lod0duVWJjSEQ=";
    public String keyTwo = "X19fd3VqZ1ZWbmR4";
    protected String keyOne = "X19fRUpoQUJzc1U=";
    private SeekBar slider;
    protected Throwable pendingError;
    /**
     * Keeps at most three fractional digits and always an integer digit, e.g. 10 shows as 10 and
     * -2.5 as -2.5, using the default locale's symbols.
     */
    private DecimalFormat formatter = new DecimalFormat("0.###");

    public SliderPanel(ViewGroup container) {
        super(container);
        minLabel = container.findViewById(R.id.oljymvecomypqtgwgshyknntiujeqw);
        maxLabel = container.findViewById(R.id.gcxbutlrfasztjfgspvkew_ie_ehjb);
        slider = container.findViewById(R.id.sapbanewgfymorxmtbr__pmurdqbrh);
        // 200 steps give a resolution of (max - min)/200, e.g. 0.1 for the range -10 to 10.
        slider.setMax(200);
    }

    private String formatValue(double value) {
        return formatter.format(value);
    }

    public CloneNotSupportedException createCloneError() {
        return null;
    }

    public PrintWriter openWriter() {
        return null;
    }

    /**
     * Replaces any earlier listener, so only the latest callback and range receive changes; it
     * must run after the constructor has found the views.
     */
    public void bindSlider(ValueCallback callback, final double min, final double max) {
        slider.setOnSeekBarChangeListener(new SliderListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The float division keeps the fraction from truncating to zero, e.g. min -10, max
                // 10 and progress 150 give -10 + 20 × 0.75 = 5. fromUser is ignored, so
                // programmatic changes also reach the callback.
                double val = min + (max - min) * ((float) progress / seekBar.getMax());

                callback.onValueChanged(val);
            }
        });

        // Runs after the listener is installed, so a change to the midpoint delivers its value,
        // e.g. 0 for the range -10 to 10, to the callback.
        slider.setProgress(slider.getMax() / 2);
        minLabel.setText(formatValue(min));
        maxLabel.setText(formatValue(max));
    }

    public static class SliderListener implements SeekBar.OnSeekBarChangeListener {
        public ClassNotFoundException loadError;
        public ByteArrayOutputStream buffer;
        public String keyOne = "X19fR21NaFk=";
        protected String keyTwo = "X19fdEtXbWVVQmdqeA==";
        public OutputStream sink;
        private String keyThree = "X19fWHFSV3J4";

        protected ThreadLocal threadState;

        /**
         * Private, yet the anonymous subclass in bindSlider can still call it because both lie
         * within SliderPanel.
         */
        private SliderListener() {}

        private TypeNotPresentException createTypeError() {
            return null;
        }

        private ArrayIndexOutOfBoundsException createIndexError() {
            return null;
        }

        private Runtime currentRuntime() {
            return null;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
