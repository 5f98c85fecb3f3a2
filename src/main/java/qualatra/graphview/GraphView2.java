/*
 * Describes the surface graph items draw on: conversions between graph coordinates and pixels, the
 * visible window, paint settings and theme, and callbacks for reporting text, values and analysis
 * events. The default methods build only on the pixel conversions and on report.
 */
package qualatra.graphview;

import java.math.BigDecimal;
import java.math.MathContext;

import qualatra.graphconfig.PaintConfig;
import qualatra.theme.ColorScheme;

/**
 * The view that graph items draw into: the visible window, its mapping onto pixels, the paint
 * settings and theme, and the channel for values the items report.
 */
public interface GraphView2 {
    double pixelToX(float pixelX);

    double pixelToY(float pixelY);

    int xToPixel(double x);

    int yToPixel(double y);

    /**
     * Delegates to xToPixel, so an implementation that overrides xToPixel changes both methods.
     */
    default int toScreenX(double x) {
        return xToPixel(x);
    }

    default int toScreenY(double y) {
        return yToPixel(y);
    }

    int getWidth();

    int getHeight();

    double getMinX();

    double getMaxX();

    double getMinY();

    double getMaxY();

    void setWindow(double minX, double minY, double maxX, double maxY, double xScale, double yScale);

    PaintConfig getPaintConfiguration();

    ColorScheme getTheme();

    void report(String text);

    void reportValue(String result, double value, int line, int linesAbove);

    void onEvent(String result, String type, double value, int line, int analysis);

    /**
     * Reports "name=value" with the value rounded to the given significant digits.
     */
    default void showValue(String name, double value, int digits, int color) {
        String text;
        // BigDecimal(double) throws NumberFormatException for NaN and infinities, so those values
        // are printed the way Java writes them.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            text = String.valueOf(value);
        } else {
            // Example: value 0.1 with digits 3 rounds the exact binary expansion
            // 0.1000000000000000055... to 0.100, and stripping zeros gives 0.1; digits 0 means
            // unlimited precision in MathContext, and a negative count throws
            // IllegalArgumentException.
            text = new BigDecimal(value).round(new MathContext(digits)).stripTrailingZeros().toPlainString();
        }
        report(name + "=" + text);
    }

    default void showTraceValue(String name, double value, int digits, int color) {
        // Trace values use exactly the same formatting as showValue.
        showValue(name, value, digits, color);
    }
}
