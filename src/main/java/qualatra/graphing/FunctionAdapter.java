/*
 * Feeds a RecyclerView table with a fixed number of rows, where row i stands for the input left +
 * i * scale. Each bind evaluates the plot item according to its concrete type and writes formatted
 * x and y text into the row's holder. For scatter data the input is used as a point index instead.
 * Evaluation errors are swallowed, so the row shows its input with a blank y column.
 */
package qualatra.graphing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.points.Point;
import qualatra.series.ScatterSeries;
import qualatra.plot.FunctionGraph;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PlotMath;
import qualatra.plot.PolarCurve;

import java.io.OutputStreamWriter;

import scientific.calculator.app.R;

class FunctionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final PlotItem function;
    private final double left;
    private final double right;
    private final double scale;
    /**
     * The row count is fixed at construction, and getItemCount reports it unchanged.
     */
    private int count;
    public Cloneable getCloneable() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    public OutputStreamWriter writer;
    public StringBuilder getBuilder() {
        return null;
    }

    private Runnable createTask() {
        return null;
    }

    public FunctionAdapter(PlotItem function, double min, double max, double scale, int count) {
        this.function = function;
        this.left = min;
        this.right = max;
        this.scale = scale;
        this.count = count;
    }

    /**
     * With left -2498 and scale 0.5, row 5000 gives -2498 + 2500 = 2.
     */
    private double xAt(int i) {
        return left + i * scale;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        double x = xAt(position);
        String xText = GraphPanel.format(x);
        String yText = "";
        try {
            if (function instanceof FunctionGraph) {
                // A single y value for ordinary function graphs.
                double y = ((FunctionGraph) function).compute(x);
                yText = GraphPanel.format(y);

            } else if (function instanceof ParametricFunction) {
                double x2 = ((ParametricFunction) function).evaluateX(x);
                double y2 = ((ParametricFunction) function).evaluateY(x);
                // Parametric rows show the point as "x;y" in the second column.
                yText = GraphPanel.format(x2) + ";" + GraphPanel.format(y2);

            } else if (function instanceof PolarCurve) {
                double y2 = ((PolarCurve) function).evaluate(x);
                yText = GraphPanel.format(y2);

            } else if (function instanceof ScatterSeries) {
                // the row position is used as the point index
                ScatterSeries dataSeries = (ScatterSeries) function;
                // The cast to int is reached only after PlotMath.isSafeInteger accepts x, so
                // fractional or out-of-range inputs leave y blank.
                boolean safeInteger = PlotMath.isSafeInteger(x);
                if (safeInteger) {
                    Point point = dataSeries.pointAt((int) x);
                    // Missing points or points without both coordinates keep the index as x text
                    // and leave y empty.
                    if (point != null &&
                            point.getX() != null &&
                            point.getY() != null) {
                        xText = GraphPanel.format(point.getX());
                        yText = GraphPanel.format(point.getY());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        holder.xView.setText(xText);
        holder.yView.setText(yText);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_table_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
