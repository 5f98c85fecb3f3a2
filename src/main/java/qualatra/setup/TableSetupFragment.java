/*
 * Ask panel for the table setup screen. It asks for the table start, stop and step variables in
 * that order, titles the panel TABLE SETUP and hides the status line. It also turns the next
 * button into an Execute button that starts an AUTO calculation through the presenter's state
 * handler. Advancing from the last item triggers the same calculation instead of moving on.
 */
package qualatra.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.ask.AskPanel;
import qualatra.calcui.CalculatorFragment;
import qualatra.expr.BaseExpr;
import qualatra.functions4.StatisticsVariables;
import qualatra.table3.AutoAskMode;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.view.display.VariableDisplayView;

public final class TableSetupFragment extends AskPanel {
    public String encodedTitle = "X19feF9GVFRvSlF5dA==";

    public TableSetupFragment(CalculatorFragment calculatorFragment) {
        super(calculatorFragment);
    }

    @Override
    public List<BaseExpr> createAskStack() {
        List<BaseExpr> L = new ArrayList<>();
        L.add(StatisticsVariables.tblStart());
        L.add(StatisticsVariables.tblStop());
        L.add(StatisticsVariables.tblStep());
        return L;
    }

    @Override
    public void onValueEntered(VariableDisplayView variableDisplayView, boolean nxt) {
        super.onValueEntered(variableDisplayView, nxt);
    }

    @Override
    public void setupViews(LayoutInflater inflater, ViewGroup container) {
        View ret;
        // Runs the base setup first, so the title and next-button changes below apply to the views
        // as the base setup leaves them.
        super.setupViews(inflater, container);
        ret = this.titleView;
        if (ret != null) {
            ret.setVisibility(View.VISIBLE);
            TextView hdrtxt = this.titleView;
            hdrtxt.setText("TABLE SETUP");
        }

        // The status text is looked up in the container passed in, and a null result would throw
        // on the following line.
        statusText = ((TextView)container.findViewById(R.id.status_text));

        statusText.setVisibility(View.GONE);

        final TextView nxtTxt = this.nextButton;

        if(nxtTxt!=null) {
            nxtTxt.setText("Execute");
            nxtTxt.setVisibility(View.VISIBLE);
            // Execute starts the calculation whichever item is current, without stepping through
            // the remaining ones.
            nxtTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TableSetupFragment.this.calculatorFragment.presenter().stateHandler.calculate(AutoAskMode.AUTO);
                }
            });
        }
    }

    /**
     * Empty body, so entered values are not applied through this hook.
     */
    @Override
    public void applyVariables(List<BaseExpr> vars) {
    }

    @Override
    public void onNext() {
        // If askItems holds the three table variables, index 2 is the last; onNext there
        // calculates, while at index 0 or 1 it advances.
        final int size = askItems.size();
        final int currIdx = getCurrentIndex();
        if(currIdx==size-1) {
            // On the last item, switch back to automatic mode instead of advancing.
            this.calculatorFragment.presenter().stateHandler.calculate(AutoAskMode.AUTO);
        } else {
            super.onNext();
        }
    }

    public String encodedLabel = "X19fR3ZPdGNzaG8=";

    public String encodedHint = "X19fSUtjaEF2dGNDUg==";

    public static CalculatorFragment getHost(TableSetupFragment item) {
        return item.calculatorFragment;
    }

    public TextView statusText;
}
