/*
 * Drives two entry fields bound to the StatVariables numSolve left and right properties, remembers
 * which field has focus, and hands that field to the owner as its display. isActive and isDirty
 * jump between the fields only when the cursor sits at the start or end. release steps from the
 * first field to the second, and consumeItem writes entered results into the focused field. pause
 * clears both fields, and close reloads them from their variables and focuses the first field.
 */
package qualatra.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.cache4.ExpressionList;
import qualatra.display4.DisplayFragment2;
import qualatra.result.Result;
import qualatra.view2.ScrollTarget;
import qualatra.preferences.CalculatorSettings;
import qualatra.stats2.StatVariables;

import java.io.Writer;
import java.math.BigInteger;

import scientific.calculator.app.R;
import scientific.calculator.view.display.VariableDisplayView;

public final class VariablePairControl extends BaseView {
    private TextView labelView;
    private VariableDisplayView numeratorField;
    private VariableDisplayView denominatorField;
    public String encodedFirst = "X19fckxNa3NRdw==";
    public String encodedSecond = "X19fbU9qT3J4eHZMblhx";
    private String encodedThird = "X19fVGdLaXZ1ZA==";
    protected StringBuffer textBuffer;
    private VariableDisplayView focusedField;
    private BigInteger bigValue;
    private AbstractMethodError methodError;
    private VirtualMachineError vmError;

    public VariablePairControl(DisplayFragment2 fragment) {
        super(fragment);
    }

    public Writer getWriter() {
        return null;
    }

    private StackTraceElement lastFrame() {
        return null;
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    /**
     * The field is always recorded. The owner's display is switched and the keyboard cleared only
     * when getKeyboard() is not already this field.
     */
    private void focusField(VariableDisplayView field) {
        this.focusedField = field;
        if (this.owner.getKeyboard() != field) {
            this.owner.setDisplay(field);
            this.owner.setKeyboard(null);
        }

    }

    @Override
    public boolean isActive() {
        // With the cursor past position 0 it returns false, leaving the left move to the field. At
        // position 0, or with no focus, it moves from the second field to the first. It returns
        // true even when already in the first field.
        if (this.focusedField != null && this.focusedField.getCursorIndex() > 0) {
            return false;
        } else {
            if (this.focusedField == this.denominatorField) {
                this.focusField(this.numeratorField);
            }

            return true;
        }
    }

    @Override
    public boolean isDirty() {
        // Mirror of isActive. With the cursor before the end it returns false; at the end (a
        // 4-token expression with the cursor at 4) it moves from the first field to the second and
        // returns true.
        if (this.focusedField != null && this.focusedField.getCursorIndex() < this.focusedField.getExpression().size()) {
            return false;
        } else {
            if (this.focusedField == this.numeratorField) {
                this.focusField(this.denominatorField);
            }

            return true;
        }
    }

    @Override
    public boolean canHandle(ExpressionList expressionList) {
        return true;
    }

    @Override
    public boolean consumeItem(Result expressionList) {
        // While active, it returns true even when no field is focused and the value is dropped;
        // otherwise the base class handles it.
        if (this.isActive2()) {
            if (this.focusedField != null) {
                this.focusedField.setValue(expressionList);
            }

            return true;
        } else {
            return super.consumeItem(expressionList);
        }
    }

    @Override
    public void pause() {
        super.pause();
        // Both fields are cleared on pause, whichever one had focus.
        this.numeratorField.clear();
        this.denominatorField.clear();
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup) {
        super.inflateView(inflater, viewGroup);
        this.numeratorField = (VariableDisplayView)viewGroup.findViewById(R.id.mlpldwhducqigagswoupkbrztpspep);
        this.numeratorField.setVariable(StatVariables.numSolveLhsProperty());
        this.numeratorField.setScrollView((ScrollTarget)viewGroup.findViewById(R.id.twzmhwtibrgiqkaugmezixhyzntcro));
        // Both fields share one scroll view and start with the cursor disabled.
        this.numeratorField.setCursorEnable(false);
        this.numeratorField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VariablePairControl.this.focusField(VariablePairControl.this.numeratorField);
            }
        });
        this.denominatorField = (VariableDisplayView)viewGroup.findViewById(R.id.shlaudzfjkhkksqlhhrfaigwurp_dk);
        this.denominatorField.setVariable(StatVariables.numSolveRhsProperty());
        this.denominatorField.setScrollView((ScrollTarget)viewGroup.findViewById(R.id.twzmhwtibrgiqkaugmezixhyzntcro));
        this.denominatorField.setCursorEnable(false);
        this.denominatorField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VariablePairControl.this.focusField(VariablePairControl.this.denominatorField);
            }
        });
        this.labelView = (TextView)viewGroup.findViewById(R.id.czpelvaptiujfdzc_gosqdrtlh_thr);
    }

    @Override
    public void applyStyle(CalculatorSettings settings) {
        super.applyStyle(settings);
        int fontSize = settings.getFontSize();
        this.numeratorField.setTextSize((float)fontSize);
        this.denominatorField.setTextSize((float)fontSize);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the label size is in pixels.
        this.labelView.setTextSize(0, (float)fontSize);
    }

    @Override
    public void release() {
        // From the first field, release moves to the second. From the second it calls
        // getDocumentManager on the notifier. With no focus it does nothing.
        if (this.focusedField == this.numeratorField) {
            this.focusField(this.denominatorField);
        } else if (this.focusedField == this.denominatorField) {
            this.owner.getErrorNotifier().getDocumentManager();
        }

    }

    @Override
    public void close() {
        super.close();
        // Each field's shown expression is reset to its variable's stored value before focus
        // returns to the first field.
        this.numeratorField.setExpression(this.numeratorField.getVariable().getValue());
        this.denominatorField.setExpression(this.denominatorField.getVariable().getValue());
        this.focusField(this.numeratorField);
    }
}
