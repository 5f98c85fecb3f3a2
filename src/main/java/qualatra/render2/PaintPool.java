/*
 * Builds and caches the paints used to draw labels and shapes. obtainLabelPaint copies the default
 * paint for each text size and label kind, obtainTextPaint recolors that copy with the error
 * paint's color, and measureBounds memoizes font metrics per paint. Sizes come from the
 * LayoutContext: computeSize shrinks a base size for each depth level, and refreshSizes loads the
 * base text size and stroke width into the shared paints. clear and applyTheme empty all three
 * caches, while refreshSizes empties only two.
 */
package qualatra.render2;

import qualatra.cache4.Tuple;
import qualatra.draw.ExtendedPaint;
import qualatra.draw.Graphics;
import qualatra.draw.Paint2;
import qualatra.draw.Paint2.FontMetrics;
import qualatra.draw.Settings;
import qualatra.render2.LayoutContext.LabelKind;
import qualatra.render2.LayoutContext.PaddingKey;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * 笔样池
 */
public class PaintPool implements StylePool {
    /**
     * Maps a (size, kind) pair to the default-paint copies made by obtainLabelPaint. refreshSizes
     * also seeds this map with the default paint itself.
     */
    private HashMap<Tuple<Integer, LabelKind>, ExtendedPaint> textPaintCache;
    private HashMap<Tuple<Integer, LabelKind>, ExtendedPaint> labelPaintCache;
    /**
     * Caches the font metrics of each paint.
     */
    private HashMap<ExtendedPaint, FontMetrics> boundsCache;
    private String tagI;
    public String tagJ;
    protected String tagK;
    private LayoutContext config;
    private Paint2 basePaint;
    private Paint2 strokePaint;
    private ExtendedPaint defaultPaint;
    private ExtendedPaint errorPaint;

    public PaintPool(LayoutContext config) {
        this.textPaintCache = new HashMap<>();
        this.labelPaintCache = new HashMap<>();
        this.boundsCache = new HashMap<>();
        this.tagI = "X19fZUVlY0FxUXR0cnZ2TWc=";
        this.tagJ = "X19fckxfYUk=";
        this.tagK = "X19fakpHcElheUVGaw==";
        this.config = config;
        this.basePaint = Graphics.backend.newPaint();
        this.strokePaint = Graphics.backend.newPaint();
        this.defaultPaint = Graphics.backend.newExtendedPaint();
        this.errorPaint = Graphics.backend.newExtendedPaint();
    }

    private Error createError() {
        return null;
    }

    /**
     * labelPaintCache is not emptied here; only clear() and applyTheme drop the recolored copies.
     */
    private void clearCaches() {
        this.boundsCache.clear();
        this.textPaintCache.clear();
    }

    @Override
    public void applyTheme(Settings settings) {
        this.defaultPaint.setTypeface(settings);
        this.strokePaint.setTypeface(settings);
        this.basePaint.setTypeface(settings);
        clearCaches();
        this.labelPaintCache.clear();
    }

    @Override
    public FontMetrics measureBounds(ExtendedPaint paint) {
        // Metrics are computed once per paint and reused until a cache clear. The HashMap finds
        // the paint through its equals and hashCode.
        FontMetrics bounds = this.boundsCache.get(paint);
        if (bounds == null) {
            bounds = paint.getFontMetrics();
            this.boundsCache.put(paint, bounds);
        }
        return bounds;
    }

    @Override
    public int measureWidth(ExtendedPaint paint) {
        FontMetrics bounds = measureBounds(paint);
        return (int) (bounds.top - bounds.descent);
    }

    @Override
    public void clear() {
        this.labelPaintCache.clear();
        this.textPaintCache.clear();
        this.boundsCache.clear();
    }

    @Override
    public int computeSize(PaddingKey paddingKey, int depth) {
        // Subtracts one step per depth from the base size for the key and never goes below the
        // minimum. With base 20, step 2 and minimum 8, depth 3 gives 14, and depth 7 gives 6,
        // which is raised to 8.
        return Math.max((int) (this.config.getBaseSize(paddingKey) - (this.config.getSizeStep() * depth)), this.config.getMinimumSize());
    }

    /**
     * Copy of the label paint for the given size and kind, colored like the error paint.
     */
    @Override
    public ExtendedPaint obtainTextPaint(int level, LabelKind kind) {
        Tuple<Integer, LabelKind> key = new Tuple<>(level, kind);
        ExtendedPaint p = this.labelPaintCache.get(key);
        if (p != null) {
            return p;
        }
        // The copy is built from the label paint, so it keeps that paint's size and, for CONSTANT,
        // its underline and stroke width. Copying leaves the cached label paint's own color
        // untouched.
        ExtendedPaint labelPaint = obtainLabelPaint(level, kind);
        ExtendedPaint pp = Graphics.backend.copyExtendedPaint(labelPaint);
        // The error color is read only once, here, so a later change to the error paint does not
        // reach this copy until labelPaintCache is cleared.
        pp.setColor(this.errorPaint.getColor());
        this.labelPaintCache.put(key, pp);
        return pp;
    }

    @Override
    public ExtendedPaint getDefaultPaint() {
        return this.defaultPaint;
    }

    @Override
    public Paint2 getStrokePaint(int level) {
        // This mutates and returns the one shared stroke paint, so a paint returned by an earlier
        // call changes when the method is called with another level.
        this.strokePaint.setLetterSpacing(this.config.getScaledSize(PaddingKey.STROKE_WIDTH, level));
        return this.strokePaint;
    }

    @Override
    public int getTextSize(int level) {
        return computeSize(PaddingKey.TEXT_SIZE, level);
    }

    @Override
    public ExtendedPaint obtainLabelPaint(int level, LabelKind label) {
        Tuple<Integer, LabelKind> key = new Tuple<>(level, label);
        ExtendedPaint p = this.textPaintCache.get(key);
        if (p != null) {
            return p;
        }
        ExtendedPaint p2;
        switch (label) {
            case CONSTANT:
                p2 = Graphics.backend.copyExtendedPaint(this.defaultPaint);
                p2.setUnderline(true);
                p2.setStrokeWidth(-0.25f);
                break;
            default:
                p2 = Graphics.backend.copyExtendedPaint(this.defaultPaint);
                break;
        }
        // The level is used directly as the text size, so each distinct size gets its own cached
        // copy.
        p2.setTextSize(level);
        this.textPaintCache.put(key, p2);
        return p2;
    }

    @Override
    public void setPaints(ExtendedPaint defaultPaint, ExtendedPaint errorPaint, Paint2 basePaint, ExtendedPaint textPaint) {
        // No cache is cleared here, so earlier copies and metrics keep reflecting the previous
        // paints until clear or applyTheme runs. The fourth argument becomes the stroke paint.
        this.defaultPaint = defaultPaint;
        this.errorPaint = errorPaint;
        this.basePaint = basePaint;
        this.strokePaint = textPaint;
    }

    @Override
    public int getDefaultWidth() {
        FontMetrics bounds = measureBounds(this.defaultPaint);
        return (int) (bounds.top - bounds.descent);
    }

    @Override
    public void refreshSizes() {
        // Base sizes are indexed by PaddingKey ordinal, so the order of that array must follow the
        // enum's declaration order.
        int textSize = (int) this.config.getBaseSizes()[PaddingKey.TEXT_SIZE.ordinal()];
        float strokeWidth = this.config.getBaseSizes()[PaddingKey.STROKE_WIDTH.ordinal()];
        this.defaultPaint.setTextSize(textSize);
        this.basePaint.setTextSize(textSize);
        this.strokePaint.setTextSize(textSize);
        this.basePaint.setLetterSpacing(strokeWidth);
        this.strokePaint.setLetterSpacing(strokeWidth);
        // Clearing first and then seeding means obtainLabelPaint(textSize, NORMAL) returns the
        // default paint itself rather than a copy, and its metrics are already cached.
        clearCaches();
        this.textPaintCache.put(new Tuple<>(textSize, LabelKind.NORMAL), this.defaultPaint);
        HashMap<ExtendedPaint, FontMetrics> hashMap = this.boundsCache;
        ExtendedPaint extendedPaint = this.defaultPaint;
        hashMap.put(extendedPaint, extendedPaint.getFontMetrics());
    }

    @Override
    public Paint2 getShapePaint(LabelKind label) {
        // Each call returns a fresh copy that is never cached, so callers may change it freely.
        // Only ERROR gets the error color; every other kind keeps the base paint's color.
        Paint2 canvas = Graphics.backend.copyPaint(this.basePaint);
        switch (label) {
            case ERROR:
                canvas.setColor(this.errorPaint.getColor());
                break;
        }
        return canvas;
    }

    public NegativeArraySizeException newArraySizeError() {
        return null;
    }

    public UnsupportedEncodingException newEncodingError() {
        return null;
    }

    public ArithmeticException newArithmeticError() {
        return null;
    }
}
