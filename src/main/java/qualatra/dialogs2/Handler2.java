/*
 * Lists every FormatMode with the sample number written by format, at that mode's digit count from
 * CalculatorSettings. Picking an entry stores it with setNotation and closes the dialog. The
 * sample is kept in the fragment arguments as a plain decimal string and parsed back each time the
 * dialog is created.
 */
package qualatra.dialogs2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import qualatra.numberformat.FormatMode;
import qualatra.preferences.CalculatorSettings;
import qualatra.token.NumberToken;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Locale;

/**
 * Dialog that picks the decimal output notation (normal, fixed, engineering, SI, scientific),
 * showing a sample number in each one, and stores the choice in the settings.
 */
public class Handler2 extends DialogFragment {
    private static final String ARG_SAMPLE = "sample";

    public static Handler2 newInstance(NumberToken sample) {
        Bundle args = new Bundle();
        args.putString(ARG_SAMPLE, sample.toBigDecimal().toPlainString());
        Handler2 dialog = new Handler2();
        dialog.setArguments(args);
        return dialog;
    }

    public static Handler2 createFormatDialog(NumberToken sample) {
        return newInstance(sample);
    }

    /**
     * A null tag falls back to "DecimalFormatDialog", the tag that showWithTag always uses.
     */
    public void show(FragmentActivity activity, String tag) {
        show(activity.getSupportFragmentManager(), tag != null ? tag : "DecimalFormatDialog");
    }

    public void showWithTag(FragmentActivity activity, View anchor) {
        show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
    }

    /** The sample written in the given notation with the given number of digits. */
    static String format(BigDecimal value, FormatMode mode, int precision) {
        switch (mode) {
            case FIXED:
                // Rounds half up to precision decimals: 3.14159 with precision 2 gives "3.14".
                return value.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
            case SCI:
                // Locale.US keeps the dot as the separator: 1234.5 with precision 2 gives
                // "1.23E+03".
                return String.format(Locale.US, "%." + precision + "E", value);
            case ENG:
            case ENG_SI:
                // Keeps precision + 1 significant digits, with an exponent that is a multiple of
                // three: 12345 with precision 2 gives "12.3E+3". ENG_SI gets the same text.
                return value.round(new MathContext(precision + 1)).toEngineeringString();
            default:
                return value.stripTrailingZeros().toPlainString();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final CalculatorSettings settings = CalculatorSettings.newInstance(requireContext());
        // A missing argument falls back to the sample 0.
        BigDecimal sample = new BigDecimal(requireArguments().getString(ARG_SAMPLE, "0"));
        final FormatMode[] modes = FormatMode.values();
        String[] labels = new String[modes.length];
        for (int i = 0; i < modes.length; i++) {
            labels[i] = modes[i].name() + "  " + format(sample, modes[i], settings.getDigitsOf(modes[i]));
        }
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(labels, settings.getNotation().ordinal(), (dialog, which) -> {
                    settings.setNotation(modes[which]);
                    dialog.dismiss();
                })
                .create();
    }
}
