/*
 * Builds the list of plot items for the stat plots that are switched on. collectItems scans the
 * plot slots in order, skips slots that are off, and keeps only the non-null plots the remaining
 * types create.
 */
package qualatra.model;

import qualatra.collect.ItemList;
import qualatra.calc.EvaluationConfig;
import qualatra.plot.PlotItem;
import qualatra.statplot.OffPlotType;
import qualatra.statplot.StatPlotType;
import qualatra.ti84.StatPlotSettings;

import java.math.BigDecimal;
import java.util.List;

public class ListBuilder {
    protected String tokenA = "X19fVXBoR0JJU013al9GYg==";
    public static List<PlotItem> collectItems(StatPlotSettings selectionModel, EvaluationConfig context2) {
        ItemList<PlotItem> listData = new ItemList<>();
        // Slots 0 through 6 are checked. For example, if only slots 1 and 4 are on and slot 4's
        // type gives null, the list holds one item.
        for(int i=0; i<7; i++) {
            StatPlotType type = selectionModel.getPlotType(i);
            // A slot is used only when its type is not OFF and its enabled flag is true; either
            // test alone can skip it.
            if(type!=OffPlotType.OFF && selectionModel.isPlotEnabled(i)) {
                PlotItem item = type.createPlot(i, selectionModel, context2);
                if(item!=null) {
                    listData.add(item);
                }
            }
        }

        return listData;
    }


    private BigDecimal amount;
public Runtime runtime;

}
