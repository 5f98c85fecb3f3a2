/*
 * Contract for drawing onto the state's canvas and exposing the colour points it recorded.
 */
package qualatra.render4;

import qualatra.colorpicker.ColorPoint;

import java.util.List;

public interface Renderer {
    void draw();

    RenderState getRenderState();

    void initWith(RenderState renderState);

    List<ColorPoint> getColorPoints();
}
