/*
 * Exposes only a line width, which CanvasGraphics copies onto its Paint.
 */
package qualatra.canvas2;

public interface Stroke {
    float getWidth();
}
