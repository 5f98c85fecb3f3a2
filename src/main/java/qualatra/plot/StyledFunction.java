package qualatra.plot;

import qualatra.draw.Canvas2;
import qualatra.draw.Measurer;
import qualatra.graphview.GraphView2;
import qualatra.graphview.PlotOptions;

/**
 * Function graph that, before each draw, sets its stroke paint's shader to the one in the view's
 * paint configuration and then draws exactly as FunctionGraph does. Here the parameter named
 * canvas is the graph view, and graphics is the drawing surface.
 */
public class StyledFunction extends FunctionGraph {
    public String lookupKeyA = "X19fbmRzeHNVb0ZsV0hWbA==";
    public String lookupKeyB = "X19fS0VTR2hKU2NlTmpNU0s=";

    public StyledFunction(String function, int color) {
        super(function, color);
    }

    @Override
    public void draw(GraphView2 canvas, Canvas2 graphics, final PlotOptions options, Measurer measurements) {
        getStrokePaint().setShader(canvas.getPaintConfiguration().shader);
        super.draw(canvas, graphics, options, measurements);
    }
}
