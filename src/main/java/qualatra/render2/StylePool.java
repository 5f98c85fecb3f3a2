/*
 * Declares the style operations a renderer uses: setting up paints and the theme, cached lookup of
 * paints and font metrics by size and label kind, and text and stroke sizes derived from layout
 * padding keys. PaintPool implements it.
 */
package qualatra.render2;

import qualatra.draw.ExtendedPaint;
import qualatra.draw.Paint2;
import qualatra.draw.Paint2.FontMetrics;
import qualatra.draw.Settings;

public interface StylePool {
    void applyTheme(Settings theme);

    FontMetrics measureBounds(ExtendedPaint paint);

    int measureWidth(ExtendedPaint paint);

    void clear();

    int computeSize(LayoutContext.PaddingKey key, int value);

    ExtendedPaint obtainTextPaint(int size, LayoutContext.LabelKind label);

    ExtendedPaint getDefaultPaint();

    Paint2 getStrokePaint(int level);

    int getTextSize(int level);

    ExtendedPaint obtainLabelPaint(int size, LayoutContext.LabelKind label);

    void setPaints(ExtendedPaint base, ExtendedPaint bold, Paint2 stroke, ExtendedPaint outline);

    int getDefaultWidth();

    void refreshSizes();

    Paint2 getShapePaint(LayoutContext.LabelKind label);
}
