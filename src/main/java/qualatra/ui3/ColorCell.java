package qualatra.ui3;

import android.graphics.Color;

import qualatra.elements.Element2;

/**
 * A cell holding an element together with its label and color.
 */
public class ColorCell {
    public String tag = "X19fUXNKZFY=";
    /**
     * Grid position; both stay 0 until assigned.
     */
    public int gridRow;
    public int gridColumn;
    public final Element2 data;
    public String label;
    /**
     * Light gray until a color is assigned.
     */
    public int color = Color.LTGRAY;

    public ColorCell(Element2 data) {
        this.data = data;
    }
}
