/*
 * Shows the bound plot item as a scrollable value table. bindItem calls showFunction, which builds
 * a FunctionAdapter of 10000 rows spaced by scale and centered on centerX, then scrolls to the
 * middle row. Scatter series get one row per point instead, with their axis labels as headers.
 * Tapping the x header opens the range dialog, and on OK the center and step are updated and the
 * table is rebuilt. Unusable center or step values are ignored. The close button hides the panel.
 */
package qualatra.graphing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc4.GraphItemView;
import qualatra.series.ScatterSeries;
import qualatra.plot.FunctionGraph;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PolarCurve;
import qualatra.popup.AutoCloseDialogHandler;

import com.soltavik.calc.calces.graph.GraphView;

import java.io.PrintWriter;
import java.text.DecimalFormat;

import scientific.calculator.app.R;

public class GraphPanel extends GraphItemView {

    private final Fragment fragment;
    private RecyclerView list;
    private TextView label, subtitle;
    private String text;

    private double centerX = 0.0;   // tâm hiện tại
    private double scale = 1.0;     // delta / point

    /**
     * Prints at most eight decimals and drops trailing zeros, so 0.5 shows as "0.5" and 1/3 as
     * "0.33333333"; separators follow the default locale.
     */
    private static final DecimalFormat FORMATTER = new DecimalFormat("#.########");
    public StringBuilder builder;
    protected StringBuffer buffer;
    protected String tagA = "X19fSUJyeXBZUGI=";
    public String tagB = "X19fSk5RQkZVd29DQw==";

    public GraphPanel(Fragment fragment, ViewGroup container) {
        super(container);
        this.fragment = fragment;
        initViews();
    }

    private void showFunction(PlotItem plotItem) {
        if (plotItem instanceof FunctionGraph) {

            // The range spans 5000 steps on each side of the center: center 2 with step 0.5 gives
            // rows from -2498, and row 5000 lands back on 2.
            list.setAdapter(new FunctionAdapter(plotItem,
                    centerX - 10000 * scale / 2.0,
                    centerX + 10000 * scale / 2.0,
                    scale, 10000)
            );
            // Row 5000 is the one whose x equals centerX, so the table opens on the chosen center.
            list.scrollToPosition(5000);
            label.setText("Δx=" + format(scale));

        } else if (plotItem instanceof PolarCurve) {

            list.setAdapter(new FunctionAdapter(plotItem,
                    centerX - 10000 * scale / 2.0,
                    centerX + 10000 * scale / 2.0,
                    scale, 10000)
            );
            list.scrollToPosition(5000);
            label.setText("Δt=" + format(scale));

        } else if (plotItem instanceof ParametricFunction) {

            list.setAdapter(new FunctionAdapter(plotItem,
                    centerX - 10000 * scale / 2.0,
                    centerX + 10000 * scale / 2.0,
                    scale, 10000)
            );
            list.scrollToPosition(5000);
            label.setText("Δt=" + format(scale));

        } else if (plotItem instanceof ScatterSeries) {
            ScatterSeries dataSeries = (ScatterSeries) plotItem;
            // Passing 0 as start and 1 as step makes each row's x its point index, which the
            // adapter uses to look up points.
            list.setAdapter(new FunctionAdapter(plotItem, 0, dataSeries.getPointCount(), 1, dataSeries.getPointCount()));
            String x = "x", y = "y";
            if (dataSeries.getXLabel() != null) x = dataSeries.getXLabel();
            if (dataSeries.getYLabel() != null) y = dataSeries.getYLabel();
            label.setText(x);
            subtitle.setText(y);
            // Returns early because the subtitle already holds the y label and must not be
            // overwritten with the item name.
            return;
        } else {
            // Unsupported item types clear the table instead of keeping rows from a previous item.
            list.setAdapter(null);
            return;
        }
        // Only the three curve branches reach this line.
        subtitle.setText(plotItem.getName());
    }

    /**
     * Falls back to plain String.valueOf if the formatter throws.
     */
    public static String format(double value) {
        try {
            return FORMATTER.format(value);
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

    private void onResetClick(View view) {
        setVisible(false);
    }

    private void onSettingsClick(View view) {
        showRangeDialog();
    }

    /**
     * Invalid values are dropped by the setters, then the table is rebuilt for the item held by
     * the base view, centered on the possibly new values.
     */
    private void onDialogConfirmed(Double center, Double delta) {
        setCenter(center);
        setScale(delta);
        showFunction(item);
    }

    /**
     * The views come from the base view's container; the close button hides the panel, and the x
     * header doubles as the button that opens the range dialog.
     */
    private void initViews() {
        list = container.findViewById(R.id.table_list);
        LinearLayoutManager linearLayout = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(linearLayout);
        label = container.findViewById(R.id.txt_x_header);
        subtitle = container.findViewById(R.id.txt_y);
        container.findViewById(R.id.btn_close)
                .setOnClickListener(this::onResetClick);
        label.setOnClickListener(this::onSettingsClick);
    }

    private void showRangeDialog() {
        FragmentActivity activity = fragment.getActivity();
        // A fragment without an activity is not attached, so no dialog is shown.
        if (activity == null) {
            return;
        }
        // The dialog opens on the current center and step, and OK routes the new pair to
        // onDialogConfirmed.
        AlertDialog dialog = DialogHelper.showInputDialog(fragment, centerX, scale, this::onDialogConfirmed);
        new AutoCloseDialogHandler(activity)
                .attachDialog(dialog);
    }

    @Override
    public void bindItem(GraphView graphView, PlotItem plotItem) {
        // The base class binds first, then the table is rebuilt for the new item.
        super.bindItem(graphView, plotItem);
        showFunction(plotItem);
    }

    @Override
    public void setVisible(boolean visible) {
        // Making the panel visible forces every row to rebind, recomputing its values from the
        // current plot item.
        super.setVisible(visible);
        if (visible) {
            RecyclerView.Adapter adapter = list.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    public PrintWriter getWriter() {
        return null;
    }

    public void setCenter(double center) {
        // NaN and infinite centers are ignored; nothing is redrawn until showFunction runs again.
        if (Double.isFinite(center)) {
            this.centerX = center;
        }
    }

    public void setScale(double delta) {
        // Only a finite, positive step is kept, since zero or a negative step would collapse or
        // reverse the row spacing.
        if (Double.isFinite(delta) && delta > 0) {
            this.scale = delta;
        }
    }
}
