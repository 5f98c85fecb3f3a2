package qualatra.render2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntUnaryOperator;

/**
 * Sizes, paints and number format shared by the boxes of one display. Every size follows the base
 * text size and shrinks with the nesting level of a box.
 */
public class LayoutContext {

    public enum PaddingKey {
        TEXT_SIZE,
        STROKE_WIDTH,
        HOR_TEXT_PADDING,
        HOR_SYMBOL_PADDING,
        VERT_TERM_PADDING,
        MATRIX_COLUMN_PADDING,
        SQRT_SYMBOL_SIZE
    }

    public enum LabelKind {
        NORMAL,
        CONSTANT,
        ERROR
    }

    public enum FontStyle {
        NORMAL
    }

    /**
     * Number format of the display, with the symbols shown for division and multiplication.
     */
    public static class Format extends FormatSettings {
        private String divisionSymbol = "\u00f7";
        private String multiplicationSymbol = "\u00d7";

        public Format() {
            super(".", null, null);
        }

        public String getDivisionSymbol() {
            return divisionSymbol;
        }

        public void setDivisionSymbol(String divisionSymbol) {
            this.divisionSymbol = divisionSymbol;
        }

        public String getMultiplicationSymbol() {
            return multiplicationSymbol;
        }

        public void setMultiplicationSymbol(String multiplicationSymbol) {
            this.multiplicationSymbol = multiplicationSymbol;
        }
    }

    private static final int DEFAULT_TEXT_SIZE = 48;
    /**
     * Each size as a share of the text size, in PaddingKey order.
     */
    private static final float[] RATIOS = {1f, 1f / 16f, 1f / 8f, 1f / 10f, 1f / 8f, 1f / 3f, 1f / 2f};
    private static float[] lastSizes = sizesFor(DEFAULT_TEXT_SIZE);

    private final IntUnaryOperator colorResolver;
    private float[] baseSizes = sizesFor(DEFAULT_TEXT_SIZE);
    private StylePool paintCache;
    private final Format formatSettings = new Format();
    private final Map<String, Object> variableValues = new HashMap<>();

    /**
     * colorResolver turns a colour resource or attribute into a colour; it may be null.
     */
    public LayoutContext(IntUnaryOperator colorResolver) {
        this.colorResolver = colorResolver;
    }

    private static float[] sizesFor(int textSize) {
        float[] sizes = new float[RATIOS.length];
        for (int i = 0; i < RATIOS.length; i++) {
            sizes[i] = Math.max(1f, textSize * RATIOS[i]);
        }
        return sizes;
    }

    /**
     * Base size of a key for the text size set last on any display.
     */
    public static float getDefaultSize(PaddingKey key) {
        return lastSizes[key.ordinal()];
    }

    public int resolveColor(int color) {
        return colorResolver != null ? colorResolver.applyAsInt(color) : color;
    }

    public void setTextSize(int textSize) {
        this.baseSizes = sizesFor(textSize);
        lastSizes = this.baseSizes;
        if (paintCache != null) {
            paintCache.refreshSizes();
        }
    }

    public float[] getBaseSizes() {
        return baseSizes;
    }

    public float getBaseSize(PaddingKey key) {
        return baseSizes[key.ordinal()];
    }

    /**
     * Text size lost per nesting level: a tenth of the base size, so a script at level 3 is 70%
     * of the text, never less than 30%.
     */
    public float getSizeStep() {
        return baseSizes[PaddingKey.TEXT_SIZE.ordinal()] * 0.1f;
    }

    public int getMinimumSize() {
        return Math.max(1, (int) (baseSizes[PaddingKey.TEXT_SIZE.ordinal()] * 0.3f));
    }

    private float levelTextSize(int level) {
        float base = baseSizes[PaddingKey.TEXT_SIZE.ordinal()];
        return Math.max(base - getSizeStep() * level, getMinimumSize());
    }

    /**
     * The size of a key at a nesting level, shrunk in step with the text.
     */
    public float getScaledSize(PaddingKey key, int level) {
        float base = baseSizes[PaddingKey.TEXT_SIZE.ordinal()];
        return baseSizes[key.ordinal()] * levelTextSize(level) / base;
    }

    public int getPadding(PaddingKey key, int level) {
        return Math.round(getScaledSize(key, level));
    }

    public int getDimension(PaddingKey key, int level) {
        return getPadding(key, level);
    }

    /**
     * Height of the maths axis (where a fraction bar or minus sign sits) above the baseline.
     */
    public int getAxisHeight(int level) {
        return Math.round(levelTextSize(level) * 0.25f);
    }

    public StylePool getPaintCache() {
        if (paintCache == null) {
            paintCache = new PaintPool(this);
            paintCache.refreshSizes();
        }
        return paintCache;
    }

    public Format getFormatSettings() {
        return formatSettings;
    }

    /**
     * Values of variables by name, shown in place of the names when a display asks for it.
     */
    public Map<String, Object> getVariableValues() {
        return variableValues;
    }
}
