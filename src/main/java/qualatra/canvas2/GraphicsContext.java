/*
 * Drawing and state operations for a canvas-backed graphics context. It covers color, font and
 * stroke, hints, transforms, text, lines, rectangles and arcs. Implementations return the current
 * color, font and stroke through the get*Source methods.
 */
package qualatra.canvas2;

import qualatra.canvas.CanvasState;
import qualatra.canvas.Line;
import qualatra.canvas.Rect2;
import qualatra.canvas.RoundRect;

/**
 * Drawing operations on an {@link android.graphics.Canvas}.
 */
public interface GraphicsContext extends Marker {

    void setFont(Font font);

    void setStroke(Stroke stroke);

    void setHints(RenderingHints hints);

    void setHint(RenderingHints.Key2 key, Object val);

    RenderingHints getHints();

    Color2 getColorSource();

    void setColor(Color2 c);

    Font getFontSource();

    Stroke getStrokeSource();

    /**
     * Returns a state that setTransform can later accept to return to this point.
     */
    CanvasState saveTransform();

    void drawChars(char[] data, int offset, int length, int x, int y);

    /**
     * In CanvasGraphics, a state whose canvas differs from the current one throws
     * IllegalStateException.
     */
    void setTransform(CanvasState transform);

    void scale(double sx, double sy);
    void translate(double Tx, double Ty);

    void drawLine(Line l);

    void rotateAbout(double theta, double x, double y);

    void rotate(double theta);

    void drawRect(Rect2.FloatRect r);
    void fillRect(Rect2.FloatRect r);

    void drawRoundRect(RoundRect r);

    /**
     * Angles are in degrees, passed straight to Canvas.drawArc by CanvasGraphics.
     */
    void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle);
    void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle);
}
