/*
 * Collects the coefficients of an equation as a list of variable pages. onEventReceived stores the
 * EquationMode, shows its text as the title, and builds blank variables according to its degree.
 * setCurrentVariable switches the title to the solve prompt when the last variable is focused.
 * Releasing on the last variable, or tapping the SOLVE label, passes all pages to the error
 * notifier's showTableItems.
 */
package qualatra.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.display4.DisplayFragment2;
import qualatra.ui4.MatrixEventListener;
import qualatra.solver.EquationMode;

import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.InvalidMarkException;
import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.view.display.VariableDisplayView;

public final class SolveControl extends VariableListPanel implements MatrixEventListener {
    public InvalidMarkException markError;
    private EquationMode formula;
    public ArrayIndexOutOfBoundsException indexError2;
    private String encodedFirst = "X19fa2hEc2VoaHc=";
    public String encodedSecond = "X19fUUxWZG0=";
    private String encodedThird = "X19feGZlTHBNc21tc3NU";

    public SolveControl(DisplayFragment2 fragment) {
        super(fragment);
    }

    private StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public StringWriter getStringWriter() {
        return null;
    }

    public StringBuffer getBuffer2() {
        return null;
    }

    public InputStreamReader getReader() {
        return null;
    }

    @Override
    public void setCurrentVariable(VariableDisplayView displayView, boolean focus) {
        if (this.isActive2()) {
            if (this.isLastVariable(displayView)) {
                if (this.titleView != null) {
                    this.titleView.setVisibility(View.VISIBLE);
                    this.titleView.setText(R.string.press_enter_to_solve);
                }
            } else if (this.titleView != null && this.formula != null) {
                if (this.owner.getContext() != null) {
                    this.titleView.setVisibility(View.VISIBLE);
                    this.titleView.setText(this.formula.getDisplayText(this.owner.getContext(), false));
                }
            }
        }

        super.setCurrentVariable(displayView, focus);
    }

    @Override
    public void onEventReceived(EquationMode equationMode) {
        // The mode is stored regardless of activity, so setCurrentVariable can show its text
        // later.
        this.formula = equationMode;
        if (this.isActive2() && this.titleView != null && this.owner.getContext() != null) {
            this.titleView.setText(equationMode.getDisplayText(this.owner.getContext(), false));
        }

        // one input variable per degree of the equation
        ArrayList<BaseExpr> arrayList = new ArrayList<>();
        // Degree d gives min(d + 1, 6) variables: degree 2 gives P, Q and A, degree 5 or more
        // gives all six, and a negative degree gives an empty list.
        if (equationMode.getDegree() >= 0) {
            arrayList.add(ExprFactory.blankVariableP());
        }

        if (equationMode.getDegree() >= 1) {
            arrayList.add(ExprFactory.blankVariableQ());
        }

        if (equationMode.getDegree() >= 2) {
            arrayList.add(ExprFactory.blankVariableA());
        }

        if (equationMode.getDegree() >= 3) {
            arrayList.add(ExprFactory.blankVariableC());
        }

        if (equationMode.getDegree() >= 4) {
            arrayList.add(ExprFactory.blankVariableH());
        }

        if (equationMode.getDegree() >= 5) {
            arrayList.add(ExprFactory.blankVariableJ());
        }

        this.setPages(arrayList);
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup) {
        super.inflateView(inflater, viewGroup);
        this.clickable = false;
        // The SOLVE label is set up only when the layout provides it.
        if (this.solveLabel != null) {
            this.solveLabel.setText("SOLVE");
            this.solveLabel.setVisibility(View.VISIBLE);
            this.solveLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SolveControl.this.owner.getErrorNotifier().showTableItems(SolveControl.this.getPages());
                }
            });
        }

    }

    @Override
    public void release() {
        // On the last variable, release submits the pages instead of advancing.
        if (this.isLastVariable(this.currentVariable)) {
            this.owner.getErrorNotifier().showTableItems(this.getPages());
        } else {
            super.release();
        }
    }
}
