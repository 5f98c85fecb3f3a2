/*
 * Reads measured text by glyph index; getX, getY and getPointCount just return the glyph advance,
 * the glyph offset and the length, so an implementation supplies only the glyph methods.
 */
package qualatra.draw;

/**
 * Positions of a touch: one x/y pair per pointer index, plus those of the first pointer.
 */
public interface Measurer {
    int getLength();

    float getGlyphAdvance(int index);

    float getGlyphOffset(int index);

    float getTextHeight();

    float getTextWidth();

    int getGlyphCount();

    default float getX(int index) {
        return getGlyphAdvance(index);
    }

    default float getY(int index) {
        return getGlyphOffset(index);
    }

    default int getPointCount() {
        return getLength();
    }
}
