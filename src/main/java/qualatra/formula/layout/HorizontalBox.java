/*
 * Adds nothing to WrapRowBox; the constructor just passes the context and the list of row boxes
 * up.
 */
package qualatra.formula.layout;

import java.util.List;

import qualatra.render2.LayoutContext;

/**
 * The rows of a matrix or of cases, stacked with their cells in columns.
 */
public class HorizontalBox extends WrapRowBox {
    public HorizontalBox(LayoutContext context, List<Box> rows) {
        super(context, rows);
    }
}
