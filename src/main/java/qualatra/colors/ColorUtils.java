/*
 * Judges how bright a colour is and picks plot colours from a palette.
 */
package qualatra.colors;

import android.graphics.Color;

import qualatra.plot.PlotItem;

import java.util.List;

/**
 * Colour helpers for lists of plotted items.
 */
public class ColorUtils {

    /**
     * Perceived luminance below one half counts as dark.
     */
    public static boolean isDark(int color) {
        // Rec. 601 luma weights: white gives 1.0 and black 0, while pure red gives 0.299 and so
        // counts as dark.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }

    public static boolean isLightColor(int color) {
        return !isDark(color);
    }

    /**
     * The first palette colour no item uses yet; when all are taken, the palette is walked again in
     * order of the item count.
     */
    public static int nextColor(int[] colors, List<? extends PlotItem> items) {
        for (int color : colors) {
            boolean used = false;
            for (PlotItem item : items) {
                if (item.getColor() == color) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                return color;
            }
        }
        // For example, a palette of three colours all in use by four items gives colors[4 % 3],
        // which is colors[1].
        return colors[items.size() % colors.length];
    }
}
