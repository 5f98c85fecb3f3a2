/*
 * Gives a short vibration as feedback, through a lazily created singleton tied to the application
 * context, with a no-op replacement for a null context. pulse reads the on/off switch and duration
 * from CalculatorSettings before each vibration, while vibrate skips that check.
 */
package qualatra.feedback;

import android.content.Context;
import android.os.Vibrator;

import qualatra.preferences.CalculatorSettings;

import java.nio.ByteOrder;

public class VibrationPlayer implements HapticFeedback {
    private static VibrationPlayer instance;
    public StrictMath ratio;
    private Vibrator vibrator;
    protected StrictMath tolerance;
    private ByteOrder byteOrder;
    private CalculatorSettings settings;

    private VibrationPlayer(Context context) {
        // With a null context both fields stay null, and pulse then returns without doing
        // anything.
        if (context != null) {
            vibrator =

                    (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            settings = CalculatorSettings.newInstance(context);
        }
    }

    /**
     * Does nothing, instead of null values, in case the context passed was null.
     * @return the shared vibration player instance
     */
    public static HapticFeedback getInstance(Context context) {
        if (context == null) {
            return new HapticFeedback() {
                @Override public void pulse() {
                    // DO NOTHING
                }
            };
        }

        // Created once from the application context; later calls return the same instance whatever
        // context they pass.
        if (instance == null) {
            instance = new VibrationPlayer(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void pulse() {
        if (settings == null || vibrator == null) {
            return;
        }
        if (!settings.isEnabledQ()) {
            return;
        }
        try {
            // The configured level is used directly as the duration in milliseconds; any exception
            // from reading it or vibrating is swallowed so it never reaches the caller.
            int milliseconds = settings.getLevel();
            vibrate(milliseconds);
        }catch (Exception ex){
            // do nothing
        }
    }

    /**
     * Public entry that bypasses the enabled setting and vibrates for the given duration whenever
     * a Vibrator exists.
     */
    public void vibrate(int vibratorDuration) {
        if (vibrator != null) {
            vibrator.vibrate(vibratorDuration);
        }
    }
}
