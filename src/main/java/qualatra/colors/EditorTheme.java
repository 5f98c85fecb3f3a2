/*
 * Holds an immutable set of editor colours, all fixed at construction. The gutter and divider
 * colours are wrapped in Style objects, so each painted part has its settings in one type. The
 * getters return the stored values or Style objects unchanged.
 */
package qualatra.colors;

/**
 * Colours of the code editor: background, text, and the styles of its gutter and dividers. The
 * no-argument theme is the light default.
 */
public class EditorTheme {
    /**
     * Id of the theme that the no-argument constructor builds.
     */
    public static final String DEFAULT_ID = "light";

    private final String themeId;
    private final String name;
    private final int backgroundColor;
    private final int textColor;
    private final Style gutterStyle;
    private final Style dividerStyle;

    public EditorTheme() {
        // Colours are packed ARGB ints; each of the four has alpha FF, so all are fully opaque.
        this(DEFAULT_ID, "Light", 0xFFFFFFFF, 0xFF212121, 0xFFF0F0F0, 0xFFDDDDDD);
    }

    public EditorTheme(String themeId, String name, int backgroundColor, int textColor, int gutterColor, int dividerColor) {
        this.themeId = themeId;
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.gutterStyle = new Style(gutterColor);
        this.dividerStyle = new Style(dividerColor);
    }

    public String getThemeId() {
        return themeId;
    }

    public String getName() {
        return name;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public Style getGutterStyle() {
        return gutterStyle;
    }

    public Style getDividerStyle() {
        return dividerStyle;
    }

    /**
     * How one part of the editor is painted.
     */
    public static class Style {
        private final int color;

        public Style(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
