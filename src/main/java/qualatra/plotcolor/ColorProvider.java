/*
 * Supplies the colours for each part of a surface plot; polygon and curve colours also depend on
 * an index and a height.
 */
package qualatra.plotcolor;

import qualatra.paint.Color;

/**
 * Colours of the parts of a surface plot; vert is the height from 0 (lowest) to 1 (highest).
 */
public interface ColorProvider {
    Color getAxisColor();

    Color getLabelColor();

    Color getPolygonColor(int material, float vert);

    Color getTextColor();

    Color getCurveColor(int data, float vert);

    Color getBoxColor();

    Color getGridColor();
}
