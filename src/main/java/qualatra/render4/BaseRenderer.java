/*
 * Base for wheel renderers: the render state is created on first request, and initWith swaps it in
 * and empties the colour points that draw refills.
 */
package qualatra.render4;

import qualatra.colorpicker.ColorPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRenderer implements Renderer {
    public RenderState renderState;
    public List<ColorPoint> colorPoints = new ArrayList<>();

    @Override
    public RenderState getRenderState() {
        if (this.renderState == null) {
            this.renderState = new RenderState();
        }
        return this.renderState;
    }

    @Override
    public void initWith(RenderState renderState) {
        this.renderState = renderState;
        this.colorPoints.clear();
    }

    @Override
    public List<ColorPoint> getColorPoints() {
        return this.colorPoints;
    }

    // Number of circles of the given size that fit on a ring of the given radius, at least one.
    public int getCircleCount(float f, float f2) {
        // Example: ring radius 100 and circle size 10 give asin 0.1002, then 30.58 plus 0.5,
        // truncated to 31; radius 0 yields NaN, cast to 0, so one circle.
        return Math.max(1, (int) (3.063052912151454d / Math.asin((double) (f2 / f)) + 0.5d));
    }

    public int getAlphaValue() {
        // An alpha of 0.5 gives 127.5, rounded to 128; renderState must already be set here.
        return Math.round(this.renderState.alpha * 255.0f);
    }
}
