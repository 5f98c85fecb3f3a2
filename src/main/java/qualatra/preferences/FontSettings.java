/*
 * Declares the package-private font and text display settings: family, style, typeface, italic
 * flag, a readable and writable size, a font name setter, a scaling flag and the display mode.
 */
package qualatra.preferences;

import android.graphics.Typeface;

import qualatra.mathlayout.DisplayFlag;

interface FontSettings {

    void setFontName(String name);

    boolean isItalic();

    int getFontSize();

    String getFontFamily();

    Typeface getTypeface();

    String getFontStyle();

    DisplayFlag getDisplayMode();

    void setFontSize(int size);

    boolean isScaled();
}
