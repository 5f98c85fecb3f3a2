/*
 * Shows a one-field alert dialog and, on OK, evaluates the typed text with the nested Parser. A
 * parsed value goes to the listener, if one is set, and the dialog closes. An
 * IllegalArgumentException is shown as a toast and the dialog stays open so the text can be
 * corrected.
 */
package qualatra.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.function.Consumer;

/**
 * Asks for a number: the user types a value or a basic arithmetic expression (+ - * / ^ and
 * brackets) whose value is handed to the listener.
 */
public class BasicCalculatorDialogFragment extends DialogFragment {
    /**
     * Null until one of the three setters runs; all three write this same field, so the last call
     * wins.
     */
    private Consumer<Double> resultListener;

    public void setResultListener(Consumer<Double> listener) {
        this.resultListener = listener;
    }

    public void setResultCallback(Consumer<Double> callback) {
        this.resultListener = callback;
    }

    public void setOnResultListener(Consumer<Double> listener) {
        this.resultListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .create();
        // Runs at show time, when getButton can return the button. Setting the click handler here
        // replaces AlertDialog's own handler, which would dismiss on every click, so only the
        // dismiss call below closes the dialog on OK.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                // Example: "2*(3+4)" gives 14, and an empty field throws "Number expected".
                double value = new Parser(input.getText().toString()).parse();
                if (resultListener != null) {
                    resultListener.accept(value);
                }
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // A NumberFormatException from parseDouble, for example for "1.2.3", extends
                // IllegalArgumentException and is caught here too.
                Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
        return dialog;
    }

    /** Recursive-descent evaluation of + - * / ^, unary signs, brackets and decimal numbers. */
    static final class Parser {
        /**
         * Holds the normalised expression. pos is the cursor that every rule advances, so a Parser
         * serves only one parse call.
         */
        private final String text;
        private int pos;

        Parser(String text) {
            // Spaces are dropped, so "1 2" reads as 12. Three non-ASCII operator signs are mapped
            // onto *, / and -.
            this.text = text.replace(" ", "").replace('\u00d7', '*').replace('\u00f7', '/').replace('\u2212', '-');
        }

        double parse() {
            double value = sum();
            // Catches input the grammar stops short of: "2)" fails with "Unexpected ')'".
            if (pos != text.length()) {
                throw new IllegalArgumentException("Unexpected '" + text.charAt(pos) + "'");
            }
            return value;
        }

        private double sum() {
            double value = product();
            while (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
                value = text.charAt(pos++) == '+' ? value + product() : value - product();
            }
            return value;
        }

        private double product() {
            double value = power();
            while (pos < text.length() && (text.charAt(pos) == '*' || text.charAt(pos) == '/')) {
                // Left-associative like sum. Division by zero gives an infinity or NaN, not an
                // exception: "1/0" is Infinity.
                value = text.charAt(pos++) == '*' ? value * power() : value / power();
            }
            return value;
        }

        private double power() {
            double base = unary();
            if (pos < text.length() && text.charAt(pos) == '^') {
                pos++;
                // Right-associative through the recursion: "2^3^2" is 2^(3^2) = 512.
                return Math.pow(base, power());
            }
            return base;
        }

        private double unary() {
            if (pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+')) {
                // Signs bind tighter than ^ because power reads its base here: "-2^2" gives (-2)^2
                // = 4.
                return text.charAt(pos++) == '-' ? -unary() : unary();
            }
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                double value = sum();
                if (pos >= text.length() || text.charAt(pos) != ')') {
                    throw new IllegalArgumentException("Missing ')'");
                }
                pos++;
                return value;
            }
            int start = pos;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            // Reached on empty input, after a trailing operator, or at a letter.
            if (start == pos) {
                throw new IllegalArgumentException("Number expected");
            }
            return Double.parseDouble(text.substring(start, pos));
        }
    }
}
