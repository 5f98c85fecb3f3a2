package qualatra.graph3d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

import java.util.List;
import java.util.function.Consumer;

import ncalcfx.graphing.view.Graph3DView;
import qualatra.formula.FormulaSource;
import qualatra.model.DefaultModelHolder;
import qualatra.reference.ExpressionReference;
import qualatra.slider.ValueChangeListener;
import qualatra.viewmodel.GraphViewModel;

/**
 * Shows a surface z = f(x, y) that can be turned by dragging, with a slider for the width of the
 * x and y ranges around their centre and a range slider for the z range. The surface comes from
 * the arguments (a surface, or the formula under EXTRA_FUNC_1), or is the first preset.
 */
public final class GraphingFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private static final String KEY_EXPRESSION = "expression";
    private static final String KEY_FILLED = "filled";
    private static final String KEY_WIREFRAME = "wireframe";
    private static final String KEY_AXES = "axes";
    private static final String KEY_FUNCTION = "EXTRA_FUNC_1";
    private static final float RANGE_LIMIT = 20f;

    private Graph3DView graphView;

    public static final class Companion {
        private Companion() {
        }

        public GraphingFragment newInstance(Bundle arguments) {
            GraphingFragment fragment = new GraphingFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * A fragment showing the surface, filled, with its mesh and with its axes as asked.
         */
        public GraphingFragment newInstance(ExpressionReference expression, boolean filled, boolean wireframe, boolean axes) {
            Bundle arguments = new Bundle();
            arguments.putSerializable(KEY_EXPRESSION, expression);
            arguments.putBoolean(KEY_FILLED, filled);
            arguments.putBoolean(KEY_WIREFRAME, wireframe);
            arguments.putBoolean(KEY_AXES, axes);
            return newInstance(arguments);
        }
    }

    private ExpressionReference initialExpression() {
        Bundle arguments = getArguments();
        ExpressionReference expression = null;
        if (arguments != null && arguments.getSerializable(KEY_EXPRESSION) instanceof ExpressionReference) {
            expression = (ExpressionReference) arguments.getSerializable(KEY_EXPRESSION);
        }
        if (expression == null && arguments != null && arguments.getString(KEY_FUNCTION) != null) {
            expression = DefaultModelHolder.INSTANCE.getModel().newExpression();
            expression.setFormula(new FormulaSource(arguments.getString(KEY_FUNCTION)));
        }
        if (expression == null) {
            expression = PresetFactory.sinSumPreset();
        }
        if (arguments != null) {
            expression.setFilled(arguments.getBoolean(KEY_FILLED, expression.isFilled()));
            expression.setWireframe(arguments.getBoolean(KEY_WIREFRAME, expression.isWireframe()));
            expression.setAxesVisible(arguments.getBoolean(KEY_AXES, expression.isAxesVisible()));
        }
        return expression;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final GraphViewModel model = new ViewModelProvider(this).get(GraphViewModel.class);
        if (model.getExpression() == null) {
            model.setExpression(initialExpression());
        }
        final ExpressionReference expression = model.getExpression();

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        graphView = new Graph3DView(requireContext());
        graphView.setExpression(expression);
        root.addView(graphView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Slider width = new Slider(requireContext());
        width.setValueFrom(0.5f);
        width.setValueTo(RANGE_LIMIT);
        float half = (expression.getXMax() - expression.getXMin()) / 2f;
        width.setValue(Math.max(0.5f, Math.min(RANGE_LIMIT, half)));
        final ValueChangeListener widthListener = new SliderChangeListener((Consumer<Float>) value -> setHalfWidth(expression, value));
        width.addOnChangeListener((slider, value, fromUser) -> widthListener.onValueChanged(slider, value, fromUser));
        root.addView(width, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RangeSlider heights = new RangeSlider(requireContext());
        heights.setValueFrom(-RANGE_LIMIT);
        heights.setValueTo(RANGE_LIMIT);
        heights.setValues(Math.max(-RANGE_LIMIT, expression.getZMin()), Math.min(RANGE_LIMIT, expression.getZMax()));
        final ValueChangeListener heightListener = new RangeSliderListener(model, this);
        heights.addOnChangeListener((slider, value, fromUser) -> heightListener.onValueChanged(slider, value, fromUser));
        root.addView(heights, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void setHalfWidth(ExpressionReference expression, float half) {
        float centerX = (expression.getXMin() + expression.getXMax()) / 2f;
        float centerY = (expression.getYMin() + expression.getYMax()) / 2f;
        expression.setXMin(centerX - half);
        expression.setXMax(centerX + half);
        expression.setYMin(centerY - half);
        expression.setYMax(centerY + half);
        if (graphView != null) {
            graphView.recompute();
        }
    }

    /**
     * The z range follows the two thumbs of the range slider.
     */
    public static void onRangeSliderChanged(GraphViewModel model, GraphingFragment fragment, RangeSlider slider, float value, boolean fromUser) {
        List<Float> values = slider.getValues();
        ExpressionReference expression = model.getExpression();
        if (expression == null || values.size() < 2) {
            return;
        }
        expression.setZMin(Math.min(values.get(0), values.get(1)));
        expression.setZMax(Math.max(values.get(0), values.get(1)));
        if (fragment.graphView != null) {
            fragment.graphView.invalidate();
        }
    }

    @SuppressWarnings("unchecked")
    public static void onSliderChanged(Consumer callback, Slider slider, float value, boolean fromUser) {
        callback.accept(value);
    }
}
