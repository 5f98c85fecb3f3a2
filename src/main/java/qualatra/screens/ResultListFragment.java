/*
 * Shows a list of solved entries as rows in a container, each pairing an input expression with its
 * Result. renderResults rebuilds the container from the results list, optionally starting with a
 * hint text. It evaluates each Result with freshly read settings and records in viewResults which
 * result view belongs to which Result. Tapping a result view looks it up there and opens a format
 * dialog. setResults and onResume both trigger a rebuild once the view exists.
 */
package qualatra.screens;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.dialogs3.ResultFormatDialog;
import qualatra.calcui.CalculatorFragment;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.Tuple;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.view2.ScreenViewHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.view.InputRowsLayout;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.VariableDisplayView;

public class ResultListFragment extends CalcFragment {
    /**
     * Keyed by the result display view, so a tap can find the Result that produced it.
     */
    public final HashMap<View, Result> viewResults = new HashMap<>();

    public List<Tuple<ExpressionList, Result>> results = new ArrayList<>();
    /**
     * Read only by renderResults, so setHintHidden takes effect on the next rebuild.
     */
    public boolean hintHidden = false;
    public ResultListFragment(CalculatorFragment host) {
        super(host);
    }

    public InputRowsLayout resultContainer;
    public ExpressionDisplay expressionView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup root) {
        super.onCreateView(inflater, root);

        // This display is not added to the container. onResume hands it to the host as the main
        // display.
        expressionView = new VariableDisplayView(host.getContext());
        resultContainer = root.findViewById(R.id.result_container);
        resultContainer.onReset();
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);
        int fontSize = settings.getFontSize();
        if (resultContainer != null)
            resultContainer.setTextSize(fontSize);
    }

    public static void onResultTapped(ResultListFragment self, View v) {
        self.showResultPopup(v);
    }

    private void showResultPopup(View v) {
        // Views that renderResults never registered map to null and are ignored.
        Result result = viewResults.get(v);
        if (result == null) {
            return;
        }

        // Any exception while building the dialog or logging the analytics event is caught and
        // printed instead of propagating out of the tap.
        try {
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                // The activity is cast to AppCompatActivity, which is the type the dialog
                // constructor takes.
                ResultFormatDialog popup = new ResultFormatDialog((AppCompatActivity) activity, result);
                popup.showAsDropDown(v);

                FirebaseAnalytics.getInstance(activity).logEvent("click_show_result_format", new Bundle());
            }

        } catch (Exception err) {
            err.printStackTrace();
        }

    }

    private void registerResultView(ExpressionDisplay v, Result result) {
        viewResults.put(v, result);
    }

    /**
     * Returns early when the host has no context or the container has not been created yet.
     * Otherwise it resets the container, then adds the optional hint and one row per tuple in list
     * order.
     */
    public final void renderResults() {
        if (host.getContext() == null)
            return;

        if (resultContainer == null) {
            return;
        }
        resultContainer.onReset();
        if (!hintHidden) {
            // The hint joins three strings with newlines and is shown at 10sp, full width.
            TextView hintView = (TextView) LayoutInflater.from(host.getContext()).inflate(R.layout.result_hint_text, resultContainer, false);
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            String hint = host.getString(R.string.message_tap_to_show_result_forms);
            hint += "\n";
            hint += host.getString(R.string.press_enter_to_solve_again);
            hint += "\n";
            hint += host.getString(R.string.press_clear_to_exit);
            hintView.setText(hint);

            resultContainer.addView(hintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        int index = 0;
        for (Tuple<ExpressionList, Result> itemData : results) {
            ExpressionList expression = itemData.first;
            Result result = itemData.second;
            CalculatorSettings settings = CalculatorSettings.newInstance(host.getContext());

            ScreenViewHolder resultView = new ScreenViewHolder(resultContainer.getAnchorView());
            ExpressionDisplay header = resultView.getPrimaryControl();
            // Content descriptions carry the row index, so the third row gets displayInput2 and
            // displayResult2.
            header.setContentDescription("displayInput" + index);
            header.setCursorEnable(false);
            header.setExpression(expression);

            final ExpressionDisplay resultText = resultView.getSecondaryControl();
            resultText.setCursorEnable(false);
            resultText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v instanceof ExpressionDisplay) {
                        ResultListFragment.onResultTapped(ResultListFragment.this, v);
                    }
                }
            });
            resultText.setContentDescription("displayResult" + index);

            // The text shown is the Result evaluated under settings read for this row.
            ExpressionList componentExpression = result.evaluate(settings);
            resultText.setExpression(componentExpression);

            registerResultView(resultText, result);

            index++;
        }
    }

    /**
     * Without a created view, the list is only stored, and onResume renders it later.
     */
    public void setResults(List<Tuple<ExpressionList, Result>> results) {
        this.results = results;
        if (isViewCreated()) {
            renderResults();
        }
    }

    public void setHintHidden(boolean hintHidden) {
        this.hintHidden = hintHidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        host.setMainDisplay(expressionView);
        host.setSecondaryDisplay(null);

        renderResults();
    }

    public String encodedValue = "X19fS1Fpa20=";
}
