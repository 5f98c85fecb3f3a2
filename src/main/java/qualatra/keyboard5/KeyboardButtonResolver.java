/*
 * Supplies the labels for six keyboard buttons. buttonLabelAt maps five button view ids to
 * preference keys, reads the command name the user stored under that key from CalculatorSettings,
 * and resolveCommand turns the name into a ButtonLabel: the four inverse-trig names become
 * function expressions from FunctionFactory, and any other name is shown as text. The sixth id
 * always gets the clear action label, and every other id gets null.
 */
package qualatra.keyboard5;

import android.content.Context;

import qualatra.cache4.ExpressionList;
import qualatra.functions4.FunctionFactory;
import qualatra.calculator2.ButtonLabel;
import qualatra.calculator2.LabelProvider;
import qualatra.preferences.CalculatorSettings;

import java.io.InterruptedIOException;
import java.math.BigInteger;

import scientific.calculator.app.R;

public class KeyboardButtonResolver implements LabelProvider {
    private final Context context;
    private String lookupKeyB;

    /**
     * Checks run in order and the first case-insensitive match against the current string
     * resources wins; every label returned has setSupportShiftAlpha(false) applied.
     */
    private ButtonLabel resolveCommand(String str) {
        if (str.equalsIgnoreCase(this.context.getString(R.string.keyboard_function_arcsin))) {
            return new ButtonLabel(ExpressionList.fromObject(FunctionFactory.arcSinFunction())).setSupportShiftAlpha(false);
        }
        if (str.equalsIgnoreCase(this.context.getString(R.string.keyboard_function_arccos))) {
            return new ButtonLabel(ExpressionList.fromObject(FunctionFactory.arcCosFunction())).setSupportShiftAlpha(false);
        }
        if (str.equalsIgnoreCase(this.context.getString(R.string.keyboard_function_arctan))) {
            return new ButtonLabel(ExpressionList.fromObject(FunctionFactory.arcTanFunction())).setSupportShiftAlpha(false);
        }
        if (str.equalsIgnoreCase(this.context.getString(R.string.keyboard_function_arccot))) {
            return new ButtonLabel(ExpressionList.fromObject(FunctionFactory.arcCotFunction())).setSupportShiftAlpha(false);
        }
        // Any name matching none of the four becomes a plain-text label built from the name
        // itself.
        return new ButtonLabel(str).setSupportShiftAlpha(false);
    }

    private System createSystem() {
        return null;
    }

    public String lookupKeyA = "X19fYkRFeGpQRlFZ";
    private IllegalMonitorStateException stateError;
    private BigInteger createInteger() {
        return null;
    }
    private String lookupKeyA2 ;

    private InterruptedIOException createIoError() {
        return null;
    }

    private CalculatorSettings preferences;

    /**
     * A separate CalculatorSettings is built from the given context; the same context resolves the
     * command names in resolveCommand.
     */
    public KeyboardButtonResolver(Context context2) {
        this.lookupKeyA2 = "X19fQWdHT1dpRVJQU0tM";
        this.lookupKeyB = "X19fRFBTbWpDZF95VWs=";
        this.preferences = new CalculatorSettings(context2);
        this.context = context2;
    }

    @Override
    public ButtonLabel buttonLabelAt(int resId) {
        // The five preference-driven id and key pairs are the same pairs KeyboardCommandFactory
        // puts in buttonToLabel, so a button's label and its tap action come from one stored
        // value.
        switch (resId) {
            case R.id.athebwvhapyoho_gxohfyrrydlgrse:
                return resolveCommand(preferences.getStringByRes(R.string.pref_key_simple_keyboard_mminus_button, ""));
            case R.id.cyhmmswqk_wgfguzrwafqjbtuparje:
                return resolveCommand(preferences.getStringByRes(R.string.pref_key_simple_keyboard_mr_button, ""));
            case R.id.ecirsvnxrwxetbsvobbheexjlabzfs:
                // Passes the boxed string resource id, not resolved text, and reads no preference,
                // so settings cannot change this button's label.
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_clear)).setSupportShiftAlpha(false);
            case R.id.ihysgayjdyebjxltisduulvbpjftni:
                return resolveCommand(preferences.getStringByRes(R.string.pref_key_simple_keyboard_mplus_button, ""));
            case R.id.ojnlv_qcuklgtqusiufpxvzhp_stjr:
                return resolveCommand(preferences.getStringByRes(R.string.pref_key_simple_keyboard_fact_button, ""));
            case R.id.tltrnrdqvjfkhjjkacckkwlinnisaa:
                return resolveCommand(preferences.getStringByRes(R.string.pref_key_simple_keyboard_mc_button, ""));
            // Ids outside these six return null.
            default:
                return null;
        }
    }

    public IllegalAccessException getAccessError() {
        return null;
    }
}
