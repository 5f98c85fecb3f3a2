/*
 * Drives an analysis panel for one plotted item. The user enters numbers through a calculator
 * dialog into three LiveData holders: one point value, plus a start/end pair that forms a range.
 * For a FunctionGraph, the checked segment picks derivatives at the point, a bisection root, a
 * minimum, a maximum or a definite integral over the range; polar and parametric items only show
 * values at the parameter t. refreshResult is the single dispatch, run after each edit, on mode
 * change and on refresh, and it does nothing until bindItem has set an item. Integral mode adds a
 * shaded IntegralCurve to the GraphView, which is removed on rebinding, on hiding and before each
 * new integral.
 */
package qualatra.calc4;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import qualatra.cache4.Tuple;
import qualatra.colors.ColorUtils;
import qualatra.dialog.BasicCalculatorDialogFragment;
import qualatra.optimization.ExtremumFinder;
import qualatra.integration.Integrator;
import qualatra.numberformat.FormatUtil;
import qualatra.plot.FunctionGraph;
import qualatra.plot.IntegralCurve;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PlotMath;
import qualatra.plot.PolarCurve;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.solver.BisectionSolver;
import qualatra.util2.ViewUtils;
import androidx.lifecycle.MutableLiveData;

import com.soltavik.calc.calces.graph.GraphView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.DecimalFormat;

import scientific.calculator.app.R;

public class GraphAnalysisPanel extends GraphItemView {
    /**
     * Shows up to nine fractional digits and drops trailing zeros, so 2.0 appears as 2 and 1.25 as
     * 1.25, with symbols from FormatUtil rather than the device locale.
     */
    private final DecimalFormat formatter = new DecimalFormat("#.#########", FormatUtil.usDecimalSymbols());
    private final Fragment fragment;
    private TextView labelView;
    /**
     * Each of these three stays null until the user enters a finite number; while null, the show
     * method that reads it returns without touching the result text.
     */
    private MutableLiveData<Double> parameterValue = new MutableLiveData<>(null);
    private MutableLiveData<Double> startValue = new MutableLiveData<>(null);
    private MutableLiveData<Double> endValue = new MutableLiveData<>(null);
    private View rButton;
    private View tButton;
    private View sButton;
    private View basicPanel;
    private View advancedPanel;
    private TextView resultText;
    private TextView equationText;
    private SegmentedGroup graphModeGroup;
    private final GraphView graphView;
    /**
     * The integral shading currently added to graphView, or null; matchesActiveCurve compares by
     * identity, so only this exact instance is removed.
     */
    private IntegralCurve activeCurve;

    public GraphAnalysisPanel(Fragment fragment, GraphView graphView, ViewGroup root) {
        super(root);
        this.fragment = fragment;
        this.graphView = graphView;
        // Runs after super(root) because it reads container, which the superclass supplies.
        initViews();
    }

    /**
     * The dialog reports its number later through the listener, so the value is stored and the
     * result recomputed only inside onPointEdited.
     */
    private void showInputDialog(MutableLiveData<Double> point, final TextView pointView, View v) {
        BasicCalculatorDialogFragment dialogFragment = new BasicCalculatorDialogFragment();
        dialogFragment.setResultListener((number) -> onPointEdited(point, pointView, number));
        dialogFragment.show(fragment.getChildFragmentManager(), "basicCalculatorDialogFragment");
    }

    private boolean matchesActiveCurve(PlotItem item) {
        return item == activeCurve;
    }

    /**
     * Hides the keyboard only while the fragment is attached, then hides the panel, which through
     * setVisible(false) also removes any integral shading.
     */
    private void onCalculateClick(View v) {
        if (fragment.getActivity() != null) {
            ViewUtils.hideKeyboard(fragment.requireActivity(), v);
        }
        setVisible(false);
    }

    private void onRefreshClick(View v) {
        refreshResult();
    }

    /**
     * The mode is the position of the checked button within the group, not checkedId, so the
     * segment order in the layout defines modes 0 to 4; mode 0 shows the single-point panel and
     * the rest show the range panel.
     */
    private void onModeChanged(RadioGroup radioGroup, int checkedId) {
        final int mode = graphModeGroup.indexOfChild(graphModeGroup.findViewById(graphModeGroup.getCheckedRadioButtonId()));
        basicPanel.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        advancedPanel.setVisibility(mode != 0 ? View.VISIBLE : View.GONE);
        clearResult();
        refreshResult();
    }

    /**
     * Removes from graphView every object that is the current activeCurve; the field itself keeps
     * its value.
     */
    private void bindTouchListener() {
        graphView.removeGraphObjects((item) -> matchesActiveCurve(item));
    }

    private void initViews() {
        container.findViewById(R.id.kzggcpjnonagj_wowmdowvsccuznhj).setOnClickListener((v) -> onCalculateClick(v));
        container.findViewById(R.id.xfigucehbfxqzzalclsppckvcolylq).setOnClickListener((v) -> onRefreshClick(v));
        labelView = container.findViewById(R.id.nbnrxalxrkfbjsym_kgtohf_bsokef);
        rButton = container.findViewById(R.id._wmrpuzpjj_chkqetjvjtqbabsfn_i);
        sButton = container.findViewById(R.id.dgizhlgagubucuaoxmne_qwfoqnujm);
        tButton = container.findViewById(R.id.gn_enwxakpqqkabupfeihedkrubsoy);

        // The casts require these three layout views to be TextViews, since the chosen value is
        // written back into them as text.
        bindPointButton((TextView) rButton, parameterValue);
        bindPointButton((TextView) sButton, startValue);
        bindPointButton((TextView) tButton, endValue);
        resultText = container.findViewById(R.id.xmdmsidhvstnjnkbyziarebjkighcc);
        equationText = container.findViewById(R.id.cvrqensmzjqbwhyoxesfaqytrzmcro);
        graphModeGroup = container.findViewById(R.id.qniogfxmuswobuhgbfme_eqx_rxv_k);
        basicPanel = container.findViewById(R.id.ppeinxentfexopugfygddknbgevouq);
        advancedPanel = container.findViewById(R.id.dnsnqmf_lrdgdfurywos_igk_etznz);

        int color = ViewUtils.getColorFromAttr(container.getContext(), android.R.attr.textColorPrimary);
        // Picks black or white for the selected segment by the lightness of the theme's primary
        // text colour, so the checked label stays legible against its tint.
        int tintColor = ColorUtils.isLightColor(color) ? Color.BLACK : Color.WHITE;
        graphModeGroup.setTintColor(color, tintColor);

        // The listener is installed before the first check so that the check fires onModeChanged
        // and sets the panel visibilities; item is still null then, so refreshResult returns
        // early.
        graphModeGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> onModeChanged(radioGroup, checkedId));
        graphModeGroup.check(graphModeGroup.getChildAt(0).getId());
    }

    /**
     * Only FunctionGraph and polar or parametric items change visibility here; any other item type
     * keeps the previous panels. Entered values persist across items, but the result stays cleared
     * until the next edit, refresh or mode change.
     */
    private void updateLabels() {
        equationText.setText(item != null ? item.getName() : null);
        clearResult();
        if (item instanceof FunctionGraph) {
            graphModeGroup.setVisibility(View.VISIBLE);
            labelView.setText("x=");
            final int mode = graphModeGroup.indexOfChild(graphModeGroup.findViewById(graphModeGroup.getCheckedRadioButtonId()));
            basicPanel.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
            advancedPanel.setVisibility(mode != 0 ? View.VISIBLE : View.GONE);
        } else if (item instanceof PolarCurve || item instanceof ParametricFunction) {
            graphModeGroup.setVisibility(View.GONE);
            labelView.setText("t=");
            basicPanel.setVisibility(View.VISIBLE);
            advancedPanel.setVisibility(View.GONE);
        }
    }

    private void bindPointButton(final TextView pointView, MutableLiveData<Double> point) {
        pointView.setOnClickListener((v) -> showInputDialog(point, pointView, v));
    }

    private void showRoot(FunctionGraph graph) {
        Tuple<Double, Double> range = currentRange();
        if (range == null) {
            return;
        }
        try {
            // Uses a tolerance of 1E-9 and at most 500 iterations on the ordered range; any
            // Exception or Error from solving or evaluating goes to showError.
            BisectionSolver solver = new BisectionSolver(1E-9);
            double root = solver.solve(500, graph, range.first, range.second);
            double y = graph.valueAt(root);
            String content = "x=" + formatNumber(root) + "\n" +
                    "y=" + formatNumber(y);
            resultText.setText(content);
        } catch (Exception | Error e) {
            showError(e);
        }
    }

    private void showIntegral(FunctionGraph graph) {
        Tuple<Double, Double> range = currentRange();
        if (range == null) {
            return;
        }
        try {
            Integrator solver = new Integrator();
            // root holds the integral value here, not a root.
            double root = solver.integrate(500, graph, range.first, range.second);
            String content = "∫f(x)dx=" + formatNumber(root);
            resultText.setText(content);

            // Old shading is removed only after integrate succeeds; if it throws, the previous
            // IntegralCurve stays on the graph.
            bindTouchListener();
            activeCurve = new IntegralCurve(graph, range.first, range.second);
            graphView.addGraphObject(activeCurve);
        } catch (Exception | Error e) {
            showError(e);
        }
    }

    private void showExtremum(FunctionGraph graph, boolean max) {
        Tuple<Double, Double> range = currentRange();
        if (range == null) {
            return;
        }
        Double min = range.first;
        Double max1 = range.second;
        try {
            // The iteration limit is set on ExtremumFinder itself, so it applies to every other
            // caller of that class as well.
            ExtremumFinder.setMaxIterations(100);
            String content;
            if (max) {
                double value = ExtremumFinder.findMaximum(graph, min, max1, 1E-6);
                double y = graph.valueAt(value);
                content = "xMax=" + formatNumber(value) + "\n" +
                        "yMax=" + formatNumber(y);
                resultText.setText(content);
            } else {
                double value = ExtremumFinder.findMinimum(graph, min, max1, 1E-6);
                double y = graph.valueAt(value);
                content = "xMin=" + formatNumber(value) + "\n" +
                        "yMin=" + formatNumber(y);
                resultText.setText(content);
            }
        } catch (Exception | Error e) {
            showError(e);
        }
    }

    private void showParametric(ParametricFunction graph) {
        Double t = parameterValue.getValue();
        if (t == null) {
            return;
        }
        try {
            String content = "";
            double x = graph.xAt(t);
            double y = graph.yAt(t);
            // If x or y is not finite, the result text becomes empty rather than showing partial
            // values.
            if (PlotMath.isFinite(x) && PlotMath.isFinite(y)) {
                content += "t=" + formatNumber(t) + "\n";
                content += "x=" + formatNumber(x) + "\n";
                content += "y=" + formatNumber(y) + "\n";

                final double dx = graph.xDerivativeAt(t);
                final double dy = graph.yDerivativeAt(t);

                content += "dx/dt=" + formatNumber(dx) + "\n";
                content += "dy/dt=" + formatNumber(dy) + "\n";

                // Adds the slope only for a nonzero finite dx, e.g. dx/dt=2 and dy/dt=6 give
                // dy/dx=3.
                if (PlotMath.isFinite(dx) && PlotMath.isFinite(dy) && dx != 0) {
                    content += "dy/dx=" + formatNumber(dy / dx);
                }
            }
            resultText.setText(content);
        } catch (Exception e) {
            showError(e);
        }
    }

    private void showPolar(PolarCurve graph) {
        Double t = parameterValue.getValue();
        if (t == null) {
            return;
        }
        try {
            String content = "";
            double r = graph.radiusAt(t);
            double x = graph.toX(t, r);
            double y = graph.toY(t, r);

            // t is taken in radians and shown in degrees, e.g. t=π shows t°=180.
            content += "t°=" + formatNumber(Math.toDegrees(t)) + "\n";
            content += "r=" + formatNumber(r) + "\n";
            content += "x=" + formatNumber(x) + "\n";
            content += "y=" + formatNumber(y) + "\n";

            content += "dr/dt=" + formatNumber(graph.radiusDerivativeAt(t)) + "\n";

            final double dy = graph.verticalRateAt(t);
            final double dx = graph.horizontalRateAt(t);
            // Both rate lines and the slope are skipped together when either rate is not finite.
            if (PlotMath.isFinite(dy) && PlotMath.isFinite(dx)) {
                content += "dy/dt=" + formatNumber(dy) + "\n";
                content += "dx/dt=" + formatNumber(dx) + "\n";
                if (dx != 0 && PlotMath.isFinite(dy)) {
                    content += "dy/dx=" + formatNumber(dy / dx) + "\n";
                }
            }
            resultText.setText(content);
        } catch (Exception e) {
            showError(e);
        }
    }

    private void showDerivatives(FunctionGraph graph) {
        Double x = parameterValue.getValue();
        if (x == null) {
            return;
        }
        try {
            double y = graph.valueAt(x);
            double firstDerivative = graph.derivativeAt(x);
            double secondDerivative = graph.secondDerivativeAt(x);

            String content = "x=" + formatNumber(x) + "\n";
            content += "y=" + formatNumber(y) + "\n";
            content += "dy/dx=" + formatNumber(firstDerivative) + "\n";
            content += "d²y/d²x=" + formatNumber(secondDerivative);

            resultText.setText(content);
        } catch (Exception e) {
            showError(e);
        }
    }

    private void clearResult() {
        resultText.setText(null);
    }

    private void refreshResult() {
        if (item == null) {
            return;
        }
        if (item instanceof FunctionGraph) {
            // Indices outside 0 to 4, such as when no segment is checked, reach the default branch
            // and show nothing.
            int mode = graphModeGroup.indexOfChild(graphModeGroup.findViewById(graphModeGroup.getCheckedRadioButtonId()));
            FunctionGraph graph = (FunctionGraph) this.item;
            switch (mode) {
                case 0:
                    showDerivatives(graph);
                    break;
                case 1:
                    showRoot(graph);
                    break;
                case 2:
                    showExtremum(graph, false);
                    break;
                case 3:
                    showExtremum(graph, true);
                    break;
                case 4:
                    showIntegral(graph);
                    break;
                default:
                    break;

            }
        } else if (item instanceof PolarCurve) {
            PolarCurve graph = (PolarCurve) this.item;
            showPolar(graph);
        } else if (item instanceof ParametricFunction) {
            ParametricFunction graph = (ParametricFunction) this.item;
            showParametric(graph);
        }
    }

    private String formatNumber(double number) {
        return formatter.format(number);
    }

    private Tuple<Double, Double> currentRange() {
        Double min = startValue.getValue();
        Double max = endValue.getValue();
        if (min == null || max == null) {
            return null;
        }
        // Orders the ends so a reversed entry still works, e.g. start 5 and end 1 give the range
        // (1, 5); returns null when either end is missing.
        return new Tuple<>(Math.min(min, max), Math.max(min, max));
    }

    private void showError(Throwable err) {
        // Cleared before the dialog so no stale result sits beside the error; when fragment.getActivity()
        // is null only the cleared text remains.
        clearResult();
        if (fragment.getActivity() != null) {
            new AutoCloseDialogHandler(fragment.getActivity())
                    .showMessage("Error", err.getMessage());
        }
    }

    private void onPointEdited(MutableLiveData<Double> point, TextView pointView, Double result) {
        // Rejects null, NaN and infinities, keeping the earlier value and its text.
        if (result == null || !Double.isFinite(result)) {
            return;
        }
        point.setValue(result);
        // Uses String.valueOf rather than formatter, so 2 appears as 2.0 on the button.
        pointView.setText(String.valueOf(result));
        refreshResult();
    }

    @Override
    public void bindItem(GraphView graphView, PlotItem item) {
        super.bindItem(graphView, item);
        // Clears the previous item's integral shading before updateLabels switches the labels and
        // panels for the new item.
        bindTouchListener();
        updateLabels();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (!visible) {
            bindTouchListener();
        }
    }
}
