package qualatra.series;

import qualatra.plot.PlotItem;

/**
 * The coordinate system drawn under the graphs (axes, grid, labels); a view holds one at a time.
 */
public interface SeriesItem extends PlotItem {
}
