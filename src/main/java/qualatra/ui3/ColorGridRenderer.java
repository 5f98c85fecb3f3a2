package qualatra.ui3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import qualatra.display.ColorSettings;
import qualatra.display.ElementColors;
import qualatra.resources.ArrayIds;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Draws a grid of colored cells with their labels.
 */
public class ColorGridRenderer {
    /**
     * Built as a LinkedHashMap, so cells draw in array order; a repeated key keeps one cell.
     */
    public final HashMap<String, String> labels = new LinkedHashMap<String, String>();
    public final Paint fillPaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect cellBounds = new Rect();

    public ColorGridRenderer(Context context) {
        loadLabels(context);
    }

    public void loadLabels(Context context) {
        Resources res = context.getResources();
        String[] keys;
        String[] values;

        // The keys feed getCategoryColor: block names in this scheme, digits 0 to 9 otherwise.
        if ("block".equals(ColorSettings.getScheme())) {
            keys = res.getStringArray(ArrayIds.blocks);
            // In block mode the same array supplies both keys and labels
            values = res.getStringArray(ArrayIds.blocks);
        } else {
            keys = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
            values = res.getStringArray(ArrayIds.digitLabels);
        }
        labels.clear();
        // Loops over keys, so values must have at least as many entries or this throws.
        for (int i = 0; i < keys.length; i++) {
            labels.put(keys[i], values[i]);
        }
    }

    /**
     * Centering shifts bounds.left, so the caller's rect is changed.
     */
    public void draw(Canvas canvas, Rect bounds) {
        // Cells are arranged in columns of four rows
        final int cellRowCount = 4;
        // Compute how many columns we need (to fit all the labels)
        final int cellColumnCount = (int) (Math.ceil((float) labels.size() / cellRowCount));
        // Determine the cell height and text size
        int cellHeight = (bounds.bottom - bounds.top) / cellRowCount;
        // Text is half the cell height: 200 px tall bounds give 50 px cells and 25 px text.
        textPaint.setTextSize(cellHeight / 2f);
        int cellWidth;
        // A single column uses the full width; otherwise base the cell width on
        // the maximum width of the labels, with padding
        if (cellColumnCount < 2) {
            cellWidth = bounds.width();
        } else {
            int maxWidth = 0;
            for (String label : labels.values()) {
                maxWidth = (int) Math.ceil(Math.max(maxWidth, textPaint.measureText(label)));
            }
            // Ten percent padding: a 90 px widest label gives 99 px cells.
            int padding = maxWidth / 10;
            cellWidth = maxWidth + padding;
        }
        // If we need more width than there is, rescale things
        int neededWidth = cellWidth * cellColumnCount;
        if (neededWidth > bounds.width()) {
            // Three 120 px columns in 300 px: ratio 300/360 shrinks cells to 100 px and text by
            // the same factor.
            float ratio = (float) bounds.width() / neededWidth;
            cellWidth = (int) (cellWidth * ratio);
            textPaint.setTextSize((float) (textPaint.getTextSize() * bounds.width() / neededWidth));
        } else {
            // Centers the grid horizontally when it fits.
            bounds.left += (bounds.width() - neededWidth) / 2.0f;
        }
        // Render
        int columnIndex = 0;
        for (Map.Entry<String, String> entry : labels.entrySet()) {
            // Fills column by column: entry 5 lands in row 1, column 1.
            int rowIndex = columnIndex % cellRowCount;
            int column = columnIndex / cellRowCount;
            // The 1 px inset leaves a gap between neighboring cells.
            cellBounds.top = bounds.top + rowIndex * cellHeight + 1;
            cellBounds.left = bounds.left + column * cellWidth + 1;
            cellBounds.bottom = cellBounds.top + cellHeight - 1;
            cellBounds.right = cellBounds.left + cellWidth - 1;
            fillPaint.setColor(ElementColors.getCategoryColor(entry.getKey()));
            canvas.drawRect(cellBounds, fillPaint);
            canvas.drawText(entry.getValue(),
                    cellBounds.left + cellWidth / 20f,
                    cellBounds.bottom - cellHeight / 2f + textPaint.getTextSize() / 2f,
                    textPaint);
            columnIndex++;
        }
    }
}
