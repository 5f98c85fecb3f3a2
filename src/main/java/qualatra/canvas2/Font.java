/*
 * Pairs an Android Typeface with a style mask and a size. The constructor restyles the typeface so
 * its bold and italic flags match the mask. The static helpers map the mask onto Typeface
 * constants or load a typeface by family name.
 */
package qualatra.canvas2;

import android.graphics.Typeface;

import java.util.Locale;

/**
 * A font backed by a {@link Typeface}. Style bit 1 means bold, bit 2 italic.
 */
public class Font {
    /**
     * Size and style are mutable, but writing style later does not restyle the final typeface.
     */
    public float size;
    public int style;
    public final Typeface typeface;

    public Font(Typeface typeface, int style, float size) {
        this.typeface = applyStyle(typeface, style);
        this.style = style;
        this.size = size;
    }

    public static Typeface applyStyle(Typeface typeface, int newStyle) {
        // Example: a bold typeface gives oldStyle 1; newStyle 3 differs, so a BOLD | ITALIC
        // typeface is created. Any mask with bits above 2 always differs and always recreates.
        final int oldStyle = (typeface.isBold()?1:0) | (typeface.isItalic()?2:0);
        if(oldStyle != newStyle){
            typeface = Typeface.create(typeface,
                    ((newStyle & 1) != 0 ? Typeface.BOLD : 0) |
                            ((newStyle & 2) != 0 ? Typeface.ITALIC : 0));
        }
        return typeface;
    }

    public static Font create(Typeface typeface, float size) {
        return new Font(typeface, 0, size);
    }

    public static Typeface loadTypeface(String name, int style) {
        // The name is lowercased with Locale.US so the result does not depend on the device
        // locale; a null result falls back to Typeface.DEFAULT.
        Typeface def = Typeface.create(name.toLowerCase(Locale.US), toNativeStyle(style));
        return def != null ? def : Typeface.DEFAULT;
    }

    public static int toNativeStyle(int style) {
        if (style == 0) {
            return Typeface.NORMAL;
        }
        return ((style & 1) != 0 ? Typeface.BOLD : 0) | ((style & 2) != 0 ? Typeface.ITALIC : 0);
    }

    public Font deriveStyle(int newMask) {
        // The new mask is applied to this font's already-styled typeface, and the size is kept.
        return new Font(typeface, newMask, size);
    }

    public float getSize() {
        return size;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public Font(String name, int style, int size) {
        this(loadTypeface(name, style), style, size);
    }
}
