/*
 * The constructor copies the given items into the object's own list. getItems, getContent and
 * getData all return that same list, so a change made through one shows in the others. The table
 * start and step stay null until set.
 */
package qualatra.graph;

import java.util.ArrayList;
import java.util.List;

import qualatra.plot.PlotItem;
import qualatra.result.DrawnResult;

/**
 * A result that is drawn rather than written: the graph items to show, and for tables the start
 * and step of x when they are known. It has no expression form.
 */
public class GraphItem extends DrawnResult {
    private final List<PlotItem> items;
    private Double tableStart;
    private Double tableStep;

    public GraphItem(List<? extends PlotItem> items) {
        this.items = new ArrayList<>(items);
    }

    public List<PlotItem> getItems() {
        return items;
    }

    public List<PlotItem> getContent() {
        return items;
    }

    public List<PlotItem> getData() {
        return items;
    }

    public Double getTableStart() {
        return tableStart;
    }

    public void setTableStart(Double tableStart) {
        this.tableStart = tableStart;
    }

    public Double getTableStep() {
        return tableStep;
    }

    public void setTableStep(Double tableStep) {
        this.tableStep = tableStep;
    }

    @Override
    public String toString() {
        // Only the items appear here; the table start and step are left out.
        return "GraphItem{items=" + items + "}";
    }
}
