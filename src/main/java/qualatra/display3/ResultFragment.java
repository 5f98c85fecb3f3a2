/*
 * Shows a panel with the calculation's context symbol as text and a matrix of its bound
 * expressions with their values, and on accept sends the calculation to the home screen's main
 * display. The calculation lives in a field set by setCalculation. The views are found in
 * onCreateContent and redrawn by updateViews when a calculation arrives while showing, or when the
 * panel is shown. One button asks the host's own host, as an AnalysisPresenter, to show the
 * distribution parameter.
 */
package qualatra.display3;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calc2.FunctionCallBuilder;
import qualatra.calculator.AnalysisPresenter;
import qualatra.calculator.CalculatorMode;
import qualatra.calcui.CalculatorFragment;
import qualatra.preferences.CalculatorSettings;
import qualatra.expr.BaseExpr;
import qualatra.matrix.MatrixToken;
import qualatra.mathlayout.DisplayFlag;
import qualatra.cache4.ExpressionList;
import qualatra.panel.BasePanel;
import qualatra.table3.AutoAskMode;
import qualatra.util2.ViewUtils;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ThemedDisplay;

public class ResultFragment extends BasePanel {
    public String encodedFirst = "X19fTWxuRlNuRWFNYUxn";
    public String encodedSecond = "X19fbHV3bVBD";

    public ResultFragment(CalculatorFragment host) {
        super(host);
    }

    /**
     * Exposes a fragment's host to code such as the click listener below.
     */
    public static CalculatorFragment getHost(ResultFragment fragment) {
        return fragment.host;
    }

    public FunctionCallBuilder calculation;

    @Override
    public int getMargin(Context context) {
        return ViewUtils.dpToPx(context, 8.0F);
    }

    @Override
    public int getPanelWidth(Context context) {
        // Before contentView exists the base class width is used. After that it is the width of
        // one child view, which Android reports as 0 until that view has been laid out.
        if ( this.contentView != null ) {
            return this.contentView.findViewById(R.id.kelkzpwpbsrkotpkedgowovrbjqjom).getWidth();
        }
        return super.getPanelWidth(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ntcxenlmnbhgymawcafjnicjnojejybiwwnmjigpjvlpbzjqzcehm;
    }

    /**
     * Ignores mode: it switches the host to HOME, then inserts the call built from the calculation
     * last given to setCalculation.
     */
    @Override
    public void submit(AutoAskMode mode) {
         host.navigateTo(CalculatorMode.HOME); host.getMainDisplay().insert(calculation.buildFunctionCall());
    }

    @Override
    public boolean isDraggable() {
        return super.isDraggable();
    }

    @Override
    public boolean isResizable() {
        return super.isResizable();
    }

    @Override
    public boolean isCloseable() {
        return super.isCloseable();
    }

    @Override
    public boolean isFocusable() {
        return super.isFocusable();
    }

    @Override
    public void onAccept() {
        submit(AutoAskMode.ASK);
    }

    public FunctionCallBuilder getCalculation() {
        return calculation ;
    }

    public TextView textView;
    public ThemedDisplay matrixView;
    @Override
    public void onCreateContent(LayoutInflater inflater, ViewGroup container) {
        super.onCreateContent(inflater, container);

        this.textView = (TextView) container.findViewById(R.id.lqzwczfsptzajsrpwoziosjlechuep);
        this.matrixView = (ThemedDisplay) container.findViewById(R.id.ghmbingpzuvuhvwdwrrauzhvkzvlqc);


        container.findViewById(R.id.vwgfkx__zi_rdgbqwxjcowadwsrsby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host fragment's own host must be an AnalysisPresenter, or this cast throws
                // ClassCastException.
                final AnalysisPresenter presenter = (AnalysisPresenter) getHost(ResultFragment.this).host;
                presenter.showDistributionParameter();
            }
        });
    }

    /**
     * Redraws at once only while visible; a hidden panel picks the calculation up in onShown.
     */
    public void setCalculation(FunctionCallBuilder calculation) {
        this.calculation = calculation;
        if (this.isShowing()) {
            updateViews();
        }
    }

    /**
     * Both views get 14 sp whatever the settings hold. TextView takes the sp unit directly, while
     * ThemedDisplay is given pixels converted from sp. Either view is still null until content has
     * been created.
     */
    @Override
    public void applySettings(CalculatorSettings stepSettings) {
        super.applySettings(stepSettings);

        if ( this.textView != null ) {
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if ( this.matrixView != null ) {
            this.matrixView.setTextSize(ViewUtils.spToPx(this.matrixView.getContext(), 14));
        }
    }

    public final void updateViews() {
        // Does nothing until a calculation is set, and skips any view not found yet.
        if ( calculation == null ) {
            return;
        }
        if ( this.textView != null ) {
            this.textView.setVisibility(View.VISIBLE);
            this.textView.setText(calculation.getContext().getSymbol());
        }

        if ( this.matrixView != null ) {
            // Rows are rebuilt from the calculation's arguments on every refresh, so binding
            // changes show on the next call.
            final List<BaseExpr> items = MatrixHelper.collectItems(this.calculation);
            final MatrixToken matrix = MatrixHelper.buildMatrix(items);
            this.matrixView.setContent(
                    ExpressionList.fromObject(matrix),
                    EnumSet.of(DisplayFlag.HIDE_MATRIX_SEPARATOR),
                    new HashMap<>()
            );
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        updateViews();
    }
}
