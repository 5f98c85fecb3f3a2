/*
 * Covers the whole view with the background colour at half opacity, dimming everything drawn
 * before it so that a shaded area drawn after it stands out.
 */
package qualatra.polar;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;
import qualatra.overlay.AreaFill;

/**
 * Veils what is drawn before it in the background colour, half transparent, so that the shaded
 * area drawn after it stands out.
 */
public class PolarBackground extends AreaFill {
    public PolarBackground(int backgroundColor) {
        super(backgroundColor);
        // An alpha of 128 out of 255 is about half opacity.
        fillPaint.setAlpha(128);
    }

    @Override
    public void draw(GraphView2 view, Canvas2 canvas, PlotOptions options, Measurer touch) {
        if (isVisible() && view.getWidth() > 0) {
            canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), fillPaint);
        }
    }
}
