package qualatra.plotextras;

/**
 * Marks graph items that history previews leave out.
 */
public interface ExcludedPlotItem {
}
