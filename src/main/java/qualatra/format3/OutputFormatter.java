/*
 * Turns a ResultType into the display name of its output format, using a string resource where one
 * is mapped.
 */
package qualatra.format3;

import android.content.Context;

import qualatra.result.ResultType;

import java.io.InputStreamReader;

import scientific.calculator.app.R;

public class OutputFormatter {
    private IllegalMonitorStateException monitorError() {
        return null;
    }

    private Runtime runtime() {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }

    public static String formatName(Context context, ResultType resultType) {
        // A null type and UNDEFINED both give an empty string instead of a label.
        if (resultType == null) {
            return "";
        }
        int i;
        switch (resultType) {
            case UNDEFINED:
                return "";
            case SYMBOLIC_ROOTS:
                i = R.string.symbolic_roots;
                break;
            case NUMERIC_ROOTS:
                i = R.string.numeric_roots;
                break;
            case PRIME_FACTOR:
                i = R.string.prime_factor;
                break;
            case FRACTION:
                i = R.string.output_format_fraction;
                break;
            // SYMBOLIC shares the fraction label with FRACTION, so both show the same name.
            case SYMBOLIC:
                i = R.string.output_format_fraction;
                break;
            case MIXED_FRACTION:
                i = R.string.output_format_mixed_fraction;
                break;
            case NUMERIC:
                i = R.string.output_format_decimal;
                break;
            case POLAR:
                i = R.string.output_format_polar;
                break;
            case REPEATED_DECIMAL:
                i = R.string.output_format_repeated_decimal;
                break;
            case COMPLEX_NUMERIC:
                i = R.string.output_format_numeric_complex;
                break;
            case DEGREE_MINUTE_SECOND:
                i = R.string.output_format_dms;
                break;
            // Any constant not listed falls back to its own getName(), which is not looked up in
            // resources.
            default:
                return resultType.getName();
        }
        // Reached only after a case has set i; for example, NUMERIC resolves output_format_decimal
        // through the context.
        return context.getString(i);
    }

    public CharSequence text() {
        return null;
    }

    public OutputFormatter() {
    }
}
