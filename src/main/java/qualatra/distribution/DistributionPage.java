/*
 * The constructor adds one anonymous variable per function argument to ParameterFragment's
 * variables list. bindViews builds the rows and wires the submit button. submit collects every
 * variable's current value in argument order and passes the values, together with the function, to
 * the listener.
 */
package qualatra.distribution;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.cache4.ExpressionList;
import qualatra.calc2.FunctionCallBuilder;
import qualatra.calcui.CalculatorFragment;
import qualatra.expr.ExprFactory;
import qualatra.result.Result;
import qualatra.screens.ParameterFragment;
import qualatra.support.Named;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

/**
 * One function of the distribution wizard: a row per argument, and "=" (or a value entered in the
 * last row) hands the argument values to the listener.
 */
public class DistributionPage extends ParameterFragment {
    /**
     * Receives the function and its argument values on every submit.
     */
    public final ResultListener listener;
    public final FunctionCallBuilder function;

    public DistributionPage(CalculatorFragment host, ResultListener listener, FunctionCallBuilder function) {
        super(host);
        this.listener = listener;
        this.function = function;
        for (Named argument : function.getArguments()) {
            // The identity-hash suffix ties each variable name to this page instance, apart from
            // pages that share argument names.
            variables.add(ExprFactory.anonymousVariable(argument.getName() + System.identityHashCode(this)));
        }
    }

    @Override
    public void bindViews(LayoutInflater inflater, ViewGroup root) {
        rows = root.findViewById(R.id.uqjniodd_kofhokxmegiyifjnvjlpv);
        buildRows();
        root.findViewById(R.id.mttkrxsbdmssl_ydlccranwrxjufun).setOnClickListener(v -> submit());
    }

    @Override
    public String labelOf(int index) {
        // An argument named "mu" is labelled "mu=".
        return function.getArguments().get(index).getName() + "=";
    }

    public final void submit() {
        List<ExpressionList> values = new ArrayList<>();
        for (int i = 0; i < variables.size(); i++) {
            values.add(variables.get(i).getValue());
        }
        listener.accept(function, values);
    }

    @Override
    public boolean onInsertEntry(Result result) {
        // When the last row is selected, an inserted result fills it and submits at once. On any
        // other row, or with no rows, the parent handles the insert.
        if (!rowViews.isEmpty() && selected == rowViews.size() - 1) {
            rowViews.get(selected).setValue(result);
            submit();
            return true;
        }
        return super.onInsertEntry(result);
    }
}
